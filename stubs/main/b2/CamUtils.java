// Stand-in for androidx.core's CamUtils (sRGB / CAM16 matrices, linearisation), package-private in androidx.core.
package b2;

/** Colour-science constants. */
public final class CamUtils {
    /** sRGB (D65) linear RGB to CIE XYZ, Y scaled to 100. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    /** CIE XYZ to CAM16 cone responses (the M16 matrix). */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    /** CAM16 cone responses back to CIE XYZ (the inverse of XYZ_TO_CAM16RGB). */
    public static final float[][] CAM16RGB_TO_XYZ = invert(XYZ_TO_CAM16RGB);

    /** An sRGB component 0..255 as linear light, 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    private static float[][] invert(float[][] m) {
        float a = m[0][0], b = m[0][1], c = m[0][2], d = m[1][0], e = m[1][1], f = m[1][2], g = m[2][0], h = m[2][1], i = m[2][2];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new float[][] {
                {(e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det},
                {(f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det},
                {(d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det}};
    }
}
