// Stand-in for the chat SDK's YMConfig (not served here), under the field names the code sets:
// b is the user id and c the status-bar colour resource.
package com.britefen.ymchat;

public class YMConfig {
    public final String botId;
    public String b;
    public int c;

    public YMConfig(String botId) {
        this.botId = botId;
    }
}
