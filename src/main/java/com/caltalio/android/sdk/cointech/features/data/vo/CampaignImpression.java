package com.caltalio.android.sdk.cointech.features.data.vo;

import com.google.gson.annotations.SerializedName;

/** The body of an impression: who saw which campaign. */
public class CampaignImpression {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("campaign_metadata")
    private BaseCampaignChannel campaignMetadata;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BaseCampaignChannel getCampaignMetadata() {
        return campaignMetadata;
    }

    public void setCampaignMetadata(BaseCampaignChannel campaignMetadata) {
        this.campaignMetadata = campaignMetadata;
    }
}
