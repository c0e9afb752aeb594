// Stand-in for androidx.core.content.res.ViewingConditions (package-private in androidx.core).
package cam16;

/** CAM16 viewing conditions, worked out from the white point, adapting luminance, background and surround. */
public final class ViewingConditions {
    /** Default: D65 white, adapting luminance of a 50 L* grey at 200 lux, 50 L* background, average surround. */
    public static final ViewingConditions DEFAULT = new ViewingConditions(new float[] {95.047f, 100.0f, 108.883f}, (float) (200.0 / Math.PI * 18.418652 / 100.0), 50.0f, 2.0f);
    /** Achromatic response of white. */
    public final float aw;
    /** Background and chromatic induction factors. */
    public final float nbb, ncb;
    /** Surround impact c, chromatic induction Nc, background ratio n. */
    public final float c, nc, n;
    /** Per-channel chromatic adaptation factors. */
    public final float[] rgbD;
    /** Luminance adaptation Fl, its fourth root, and the base exponent z. */
    public final float fl, flRoot, z;

    public ViewingConditions(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround) {
        float[][] m = b2.CamUtils.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int row = 0; row < 3; row++) {
            rgbW[row] = m[row][0] * whitePoint[0] + m[row][1] * whitePoint[1] + m[row][2] * whitePoint[2];
        }
        float factor = 0.8f + surround / 10.0f;
        this.c = factor >= 0.9f ? 0.59f + (0.69f - 0.59f) * (factor - 0.9f) * 10.0f : 0.525f + (0.59f - 0.525f) * (factor - 0.8f) * 10.0f;
        this.nc = factor;
        float degree = Math.max(0.0f, Math.min(1.0f, factor * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f))));
        this.rgbD = new float[3];
        for (int n = 0; n < 3; n++) {
            rgbD[n] = degree * (100.0f / rgbW[n]) + 1.0f - degree;
        }
        float kk = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = kk * kk * kk * kk;
        this.fl = k4 * adaptingLuminance + 0.1f * (1.0f - k4) * (1.0f - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
        this.flRoot = (float) Math.pow(fl, 0.25);
        float yBackground = backgroundLstar > 8.0f ? (float) Math.pow((backgroundLstar + 16.0) / 116.0, 3.0) * 100.0f : backgroundLstar / 903.2963f * 100.0f;
        this.n = yBackground / whitePoint[1];
        this.z = 1.48f + (float) Math.sqrt(n);
        this.nbb = 0.725f / (float) Math.pow(n, 0.2);
        this.ncb = nbb;
        float[] rgbA = new float[3];
        for (int n = 0; n < 3; n++) {
            float adapted = (float) Math.pow(fl * rgbD[n] * rgbW[n] / 100.0, 0.42);
            rgbA[n] = 400.0f * adapted / (adapted + 27.13f);
        }
        this.aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
    }
}
