/*
 * Builds the single default SolarTypography from one Rubik font family. Ten base text styles are
 * defined locally and passed in, and every alias field of SolarTypography then takes one of these
 * through its own defaults. The run block executes once, when SolarTypographyDefaults is first
 * accessed, so all readers of LocalSolarTypography's fallback share the same instances.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

public object SolarTypographyDefaults {
    public val defaultTypography: SolarTypography = run {
        // Maps each weight to a font resource. Light and Normal both load rubik_regular, so Light
        // text renders as regular, and weights not listed are matched by Compose to one of these
        // five.
        val rubikFamily =
            FontFamily(
                Font(
                    resId = R.font.rubik_black,
                    weight = FontWeight.Black,
                ),
                Font(
                    resId = R.font.rubik_bold,
                    weight = FontWeight.Bold,
                ),
                Font(
                    resId = R.font.rubik_semibold,
                    weight = FontWeight.SemiBold,
                ),
                Font(
                    resId = R.font.rubik_regular,
                    weight = FontWeight.Light,
                ),
                Font(
                    resId = R.font.rubik_regular,
                    weight = FontWeight.Normal,
                ),
            )

        // Body styles come in pairs at 17, 15 and 13sp, and each pair differs only in Normal
        // versus SemiBold weight. Line height and spacing are left to TextStyle's defaults.
        val body =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 17.sp,
            )
        val bodyEmphasized =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 17.sp,
            )
        val smallBody =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 15.sp,
            )
        val smallBodyEmphasized =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp,
            )
        val tinyBody =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 13.sp,
            )
        val tinyBodyEmphasized =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 13.sp,
            )
        // Title styles are Bold, with an explicit line height and a negative letter spacing that
        // grows with size: 19sp/24sp at -0.15sp, up to 28sp/35sp at -0.45sp.
        val smallTitle =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 19.sp,
                lineHeight = 24.sp,
                letterSpacing = (-0.15).sp,
            )
        val title =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 22.sp,
                lineHeight = 28.sp,
                letterSpacing = (-0.3).sp,
            )
        val largeTitle =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 28.sp,
                lineHeight = 35.sp,
                letterSpacing = (-0.45).sp,
            )
        // Hero is the only style that uses the Black weight, which maps to rubik_black.
        val hero =
            TextStyle(
                fontFamily = rubikFamily,
                fontWeight = FontWeight.Black,
                fontSize = 40.sp,
                lineHeight = 36.sp,
                letterSpacing = (-0.6).sp,
            )

        // Only the ten base styles are set here, and the aliases resolve from them. For example,
        // collapsedSubtitle takes caption, which takes smallBody, giving 15sp Normal. The local
        // names are spelled Emphasized while the parameters are spelled Emphasised.
        SolarTypography(
            body = body,
            bodyEmphasised = bodyEmphasized,
            smallBody = smallBody,
            smallBodyEmphasised = smallBodyEmphasized,
            tinyBody = tinyBody,
            tinyBodyEmphasised = tinyBodyEmphasized,
            smallTitle = smallTitle,
            title = title,
            largeTitle = largeTitle,
            hero = hero,
        )
    }
}
