// Stand-in for Facebook's SourceApplicationInfo (its constructor isn't public): the app that opened
// this one and whether it came through an app link.
package app.session;

public class SourceAppInfo {
    public final String callingApplicationPackage;
    public final boolean openedByAppLink;

    public SourceAppInfo(String callingApplicationPackage, boolean openedByAppLink) {
        this.callingApplicationPackage = callingApplicationPackage;
        this.openedByAppLink = openedByAppLink;
    }
}
