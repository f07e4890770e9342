package bo.app;

import android.util.Base64;

import java.util.TimeZone;

import support.Logger2;
import support.StringUtils;
import support.TimeZoneHolder;

public abstract class h6_2 implements w2_2 {
    private static final String d = Logger2.getTag(h6_2.class);

    private final long a;

    private final long b;

    private x1_2 c;

    public h6_2() {
        TimeZone utc = TimeZoneHolder.timeZone;
        b = System.currentTimeMillis();
        // Both come from one clock read. a is whole seconds: 1700000123456 ms gives 1700000123.
        a = b / 1000;
    }

    public h6_2(x1_2 context) {
        this();
        this.c = context;
    }

    @Override
    public x1_2 a() {
        return c;
    }

    @Override
    public long b() {
        return a;
    }

    @Override
    public long e() {
        return b;
    }

    /**
     * Base64-decodes the campaign id and returns the part before the first underscore.
     *
     * @param encodedCampaignId the base64 encoded campaign id
     * @return the decoded and trimmed campaign id if successful; {@code null} otherwise
     */
    public String a(final String encodedCampaignId) {
        if (StringUtils.isBlank(encodedCampaignId)) {
            return null;
        }

        try {
            byte[] decodeBytes = Base64.decode(encodedCampaignId, Base64.DEFAULT);
            // Decodes with the platform default charset.
            String decodeString = new String(decodeBytes);
            // Without an underscore, the whole decoded string is returned.
            return decodeString.split("_")[0];
        } catch (Exception e) {
            Logger2.logError(e, d, "Unexpected error decoding Base64 encoded campaign Id " + encodedCampaignId);
        }

        return null;
    }
}
