/*
 * A value holder for one image resource int. Two models are equal exactly when their ints match,
 * and both the hash and the string form come from that int alone.
 */
package app.campaign.recipient;

import app.util.Utils;

public final class CampaignUiModel {
    public final int imageRes;

    public CampaignUiModel(int i) {
        this.imageRes = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignUiModel)) {
            return false;
        }
        return this.imageRes == ((CampaignUiModel) obj).imageRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.imageRes);
    }

    @Override
    public String toString() {
        return Utils.appendIntChar(new StringBuilder("CampaignUiModel(imageRes="), this.imageRes, ')');
    }
}
