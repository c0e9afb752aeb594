package cam16;

import android.graphics.Color;

/**
 * Color appearance values (hue, chroma, lightness and a/b coordinates) with conversions
 * from and to ARGB colors under given viewing conditions.
 */
public final class Cam16Color {
    /**
     * In degrees; fromColor wraps it into [0, 360), while fromJch stores the given h unchanged.
     */
    public final float hue;
    public final float chroma;

    /**
     * The J value; fromColor and fromJch both store J here, and toArgb inverts it back to the
     * achromatic response.
     */
    public final float lightness;

    /**
     * Holds 1.7J / (0.007J + 1), computed from J, not from the achromatic response.
     */
    public final float brightness;

    /**
     * aStar and bStar are M* times the cosine and sine of the hue, so together they give
     * polar-to-Cartesian coordinates of colorfulness.
     */
    public final float aStar;

    public final float bStar;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Always uses ViewingConditions.DEFAULT, whereas toArgb takes the conditions as a parameter.
     */
    public static Cam16Color fromColor(int color) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redL = b2.CamUtils.linearized(Color.red(color));
        float greenL = b2.CamUtils.linearized(Color.green(color));
        float blueL = b2.CamUtils.linearized(Color.blue(color));
        float[][] rgbToXyz = b2.CamUtils.SRGB_TO_XYZ;
        float[] xRow = rgbToXyz[0];
        float x = xRow[0] * redL + xRow[1] * greenL + xRow[2] * blueL;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * redL + yRow[1] * greenL + yRow[2] * blueL;
        float[] zRow = rgbToXyz[2];
        float z = redL * zRow[0] + greenL * zRow[1] + blueL * zRow[2];
        float[][] xyzToCone = b2.CamUtils.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCone[0];
        float rA = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCone[1];
        float gA = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCone[2];
        float bA = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] adaptation = viewingConditions.rgbD;
        float rAScaled = adaptation[0] * rA;
        float gAScaled = adaptation[1] * gA;
        float bAScaled = adaptation[2] * bA;
        float fl = viewingConditions.fl;
        // The power is taken of the absolute value and the sign is restored on the next lines, so
        // negative cone responses keep their sign through the compression.
        float rATransformed = (float) Math.pow(Math.abs(rAScaled) * fl / 100.0, 0.42);
        float gATransformed = (float) Math.pow(Math.abs(gAScaled) * fl / 100.0, 0.42);
        float bATransformed = (float) Math.pow(Math.abs(bAScaled) * fl / 100.0, 0.42);
        float rAF = Math.signum(rAScaled) * 400.0f * rATransformed / (rATransformed + 27.13f);
        float gAF = Math.signum(gAScaled) * 400.0f * gATransformed / (gATransformed + 27.13f);
        float bAF = Math.signum(bAScaled) * 400.0f * bATransformed / (bATransformed + 27.13f);
        // Opponent components, computed in double precision
        float a = (float) (gAF * -12.0 + rAF * 11.0 + (double) bAF) / 11.0f;
        // b = (r + g - 2b) / 9, the second opponent axis; together with a on the line above it
        // sets the hue angle.
        float b = (float) (rAF + gAF - bAF * 2.0) / 9.0f;
        float u = (21.0f * bAF + (rAF * 20.0f + gAF * 20.0f)) / 20.0f;
        // Achromatic response before scaling by nbb; toArgb recovers it as ac / nbb.
        float p2 = (rAF * 40.0f + gAF * 20.0f + bAF) / 20.0f;
        // atan2 returns radians in [-pi, pi], so the degrees here lie in [-180, 180].
        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = (atan2 * 180.0f) / 3.1415927f;
        // Hue in degrees, wrapped into [0, 360)
        float hue = atanDegrees < 0.0f ? atanDegrees + 360.0f : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = (3.1415927f * hue) / 180.0f;
        float aw = p2 * viewingConditions.nbb;
        // J = 100 * (A / Aw)^(c*z); toArgb inverts this with the exponent 1 / c / z.
        float j = (float) Math.pow(aw / viewingConditions.aw, viewingConditions.z * viewingConditions.c) * 100.0f;
        Math.sqrt(j / 100.0f);
        float awPlusFour = viewingConditions.aw + 4.0f;
        // Hues below 20.14 are shifted by 360 for the eccentricity term, e.g. a hue of 10 is used
        // as 370.
        float hueP = hue < 20.14 ? 360.0f + hue : hue;
        // Eccentricity factor (cos(h + 2) + 3.8) / 4 with h in radians; toArgb computes the same
        // factor as eT.
        float eSin = (float) (Math.cos(hueP * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25f;
        float p1 = eSin * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float t = p1 * (float) Math.sqrt(b * b + a * a) / (u + 0.305f);
        float alpha =
                (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73)
                        * (float) Math.pow(t, 0.9);
        // Chroma is alpha scaled by sqrt(J / 100), which is why toArgb divides by that square root
        // to get alpha back.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * viewingConditions.c / awPlusFour);
        // M* = ln(1 + 0.0228 M) / 0.0228, since 43.85965 is 1 / 0.0228; this compresses
        // colorfulness before it is split into a* and b*.
        float mstar = (float) Math.log(colorfulness * 0.0228f + 1.0f) * 43.85965f;
        double hueRadiansD = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansD);
        float bstar = mstar * (float) Math.sin(hueRadiansD);
        // J* stored in the brightness field; e.g. J = 50 gives 85 / 1.35, about 62.96.
        float jstar = 1.7f * j / (0.007f * j + 1.0f);
        return new Cam16Color(hue, chroma, j, jstar, astar, bstar);
    }

    /**
     * Uses ViewingConditions.DEFAULT and derives only M*, a*, b* and J* from the inputs; j, c and
     * h are stored as given.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float exponent = viewingConditions.c;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = viewingConditions.aw + 4.0f;
        float colorfulness = viewingConditions.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * exponent / awPlusFour);
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = 3.1415927f * h / 180.0f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        float jstar = (1.7f * j) / ((0.007f * j) + 1.0f);
        return new Cam16Color(h, c, j, jstar, astar, bstar);
    }

    /**
     * Reverses fromColor under the given conditions, so a value made by fromColor comes back as
     * about the same color only when DEFAULT is passed.
     */
    public int toArgb(ViewingConditions viewingConditions) {
        float alpha;
        // Zero chroma or zero lightness gives alpha 0, which also keeps the sqrt of a zero
        // lightness out of the denominator.
        if (this.chroma == 0.0f || this.lightness == 0.0f) {
            alpha = 0.0f;
        } else {
            alpha = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        // 1.1111 is 1 / 0.9, undoing the t^0.9 used when chroma was derived.
        float t = (float) Math.pow(
                alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73),
                1.1111111111111112);

        double hRad = this.hue * 3.1415927f / 180.0f;
        float eT = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25f;
        float jRoot = (float) Math.pow(this.lightness / 100.0,
                1.0 / viewingConditions.c / viewingConditions.z);
        float ac = viewingConditions.aw * jRoot;
        float p1 = eT * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;

        float sinH = (float) Math.sin(hRad);
        float cosH = (float) Math.cos(hRad);

        // Solves for the opponent magnitude from t, hue, eccentricity and the achromatic response;
        // cos and sin then split it into the a and b axes.
        float a = (0.305f + p2) * 23.0f * t
                / (t * 108.0f * sinH + (11.0f * t * cosH + p1 * 23.0f));

        float aCos = cosH * a;
        float aSin = a * sinH;
        float p2Scaled = p2 * 460.0f;

        float r = (288.0f * aSin + (451.0f * aCos + p2Scaled)) / 1403.0f;
        float g = (p2Scaled - 891.0f * aCos - 261.0f * aSin) / 1403.0f;
        float b = (p2Scaled - aCos * 220.0f - aSin * 6300.0f) / 1403.0f;

        float flScale = 100.0f / viewingConditions.fl;
        // Inverse of the 400 * x / (x + 27.13) compression; max keeps the base nonnegative before
        // the 1 / 0.42 power, and the sign is restored on the next line.
        float rAdj = (float) Math.max(0.0, Math.abs(r) * 27.13 / (400.0 - Math.abs(r)));
        float rS = Math.signum(r) * flScale * (float) Math.pow(rAdj, 2.380952380952381);
        float gAdj = (float) Math.max(0.0, Math.abs(g) * 27.13 / (400.0 - Math.abs(g)));
        float gS = Math.signum(g) * flScale * (float) Math.pow(gAdj, 2.380952380952381);
        float bAdj = (float) Math.max(0.0, Math.abs(b) * 27.13 / (400.0 - Math.abs(b)));
        float bS = Math.signum(b) * flScale * (float) Math.pow(bAdj, 2.380952380952381);

        float[] adaptation = viewingConditions.rgbD;
        // Dividing by rgbD undoes the chromatic adaptation that fromColor applied by
        // multiplication.
        float rCone = rS / adaptation[0];
        float gCone = gS / adaptation[1];
        float bCone = bS / adaptation[2];

        float[][] coneToXyz = b2.CamUtils.CAM16RGB_TO_XYZ;
        float[] xRow = coneToXyz[0];
        float x = xRow[0] * rCone + xRow[1] * gCone + xRow[2] * bCone;
        float[] yRow = coneToXyz[1];
        float y = yRow[0] * rCone + yRow[1] * gCone + yRow[2] * bCone;
        float[] zRow = coneToXyz[2];
        float z = rCone * zRow[0] + gCone * zRow[1] + bCone * zRow[2];
        return androidx.core.graphics.ColorUtils.XYZToColor(x, y, z);
    }
}
