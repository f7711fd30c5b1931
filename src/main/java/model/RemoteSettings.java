package model;

/** The remote "/settings" node: the plantix flag and the two base URLs. */
public class RemoteSettings {
    public int plantix;
    public String gateway_base_url;
    public String mahindra_base_url;

    public RemoteSettings() {
    }

    @Override
    public String toString() {
        return "RemoteSettings{plantix=" + plantix + ", gateway_base_url=" + gateway_base_url
                + ", mahindra_base_url=" + mahindra_base_url + "}";
    }
}
