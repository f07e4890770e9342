/*
 * Combines two T_2 values property by property, fills unset properties of one T_2 with defaults,
 * and maps a seating fragment. lerp reads the a part (span) and the b part (paragraph) of both
 * inputs and passes each matching pair with fraction through helpers such as I1.F_2.b or Y1.b_2.b.
 * It then rebuilds both parts in constructor order. resolve walks the same fields, replaces
 * sentinel or null values with fixed defaults, and turns the direction code into a concrete one
 * using the layout direction's ordinal. None of the functions share state, so they can be called
 * in any order.
 */
package app.event.mapper

import I1.T_2

import com.dallaza.android.core.model.Seating

import f1.H0_2
import f1.I0_2
import f1.M0_2
import f1.U_2

import kotlin.NoWhenBranchMatchedException

/**
 * Interpolates every span and paragraph property of [start] and [stop] by [fraction].
 */
fun lerp(
    start: T_2,
    stop: T_2,
    fraction: Float
): T_2 {

    val spanStart = start.a
    val spanStop = stop.a

    val foregroundStart = spanStart.a
    val foregroundStop = spanStop.a
    var foreground: T1.l = T1.l.a_2.a
    // Three cases follow: neither side is T1.b_2, both sides are, or exactly one is. The
    // foreground stays T1.l.a_2.a unless a branch assigns it.
    if (foregroundStart !is T1.b_2 && foregroundStop !is T1.b_2) {
        val color = I7.b_2.i(fraction, foregroundStart.a(), foregroundStop.a())
        // A blended value equal to 16L keeps the default foreground.
        if (color != 16L) {
            foreground = T1.c_2(color)
        }
    } else if (foregroundStart is T1.b_2 && foregroundStop is T1.b_2) {
        // Both sides are brushes: pick the brush discretely and interpolate the alpha
        val brush: U_2? = I1.F_2.b(fraction, foregroundStart.a, foregroundStop.a)
        val alpha = Y1.b_2.b(foregroundStart.b, foregroundStop.b, fraction)
        // A null brush result leaves the default foreground; an M0_2 brush is turned into a colour
        // using the blended alpha, an H0_2 brush is wrapped with that alpha, and any other type
        // throws.
        if (brush != null) {
            if (brush is M0_2) {
                val color = T1.k_2.a(alpha, brush.a)
                if (color != 16L) {
                    foreground = T1.c_2(color)
                }
            } else {
                if (brush !is H0_2) {
                    throw NoWhenBranchMatchedException()
                }
                foreground = T1.b_2(brush, alpha)
            }
        }
    } else {
        // When only one side is T1.b_2, the two foreground values are passed whole to I1.F_2.b.
        foreground = I1.F_2.b(fraction, foregroundStart, foregroundStop)
    }

    val fontFamily: M1.o_2? = I1.F_2.b(fraction, spanStart.f, spanStop.f)
    val fontSize = I1.F_2.c(fraction, spanStart.b, spanStop.b)
    val fontWeightStart = spanStart.c ?: M1.E_2.n
    val fontWeightStop = spanStop.c ?: M1.E_2.n
    // A missing weight on either side falls back to M1.E_2.n; the blended .b value is clamped, so
    // a result of 1200 becomes 1000 and 0 becomes 1.
    val fontWeight = M1.E_2(
        Y1.b_2.c(fraction, fontWeightStart.b, fontWeightStop.b).coerceIn(1, 1000)
    )
    val fontStyle: M1.z_2? = I1.F_2.b(fraction, spanStart.d, spanStop.d)
    val fontSynthesis: M1.A_2? = I1.F_2.b(fraction, spanStart.e, spanStop.e)
    val fontFeatureSettings: String? = I1.F_2.b(fraction, spanStart.g, spanStop.g)
    val letterSpacing = I1.F_2.c(fraction, spanStart.h, spanStop.h)
    // A side without a baseline shift counts as 0f, so blending 0f and 4f at fraction 0.5 passes
    // through Y1.b_2.b with those two values.
    val baselineShift = Y1.b_2.b(
        spanStart.i?.a ?: 0f,
        spanStop.i?.a ?: 0f,
        fraction
    )
    // A missing transform on either side is replaced by T1.m_2.c before its a and b fields are
    // blended separately.
    val transformStart = spanStart.j ?: T1.m_2.c
    val transformStop = spanStop.j ?: T1.m_2.c
    val textGeometricTransform = T1.m_2(
        Y1.b_2.b(transformStart.a, transformStop.a, fraction),
        Y1.b_2.b(transformStart.b, transformStop.b, fraction)
    )
    val localeList: P1.c_2? = I1.F_2.b(fraction, spanStart.k, spanStop.k)
    val background = I7.b_2.i(fraction, spanStart.l_3, spanStop.l_3)
    val textDecoration: T1.i_2? = I1.F_2.b(fraction, spanStart.m, spanStop.m)
    // A missing shadow is replaced by a new I0_2() so that its a, b and c fields can be blended;
    // the result is built with the blur first.
    val shadowStart = spanStart.n ?: I0_2()
    val shadowStop = spanStop.n ?: I0_2()
    val shadowColor = I7.b_2.i(fraction, shadowStart.a, shadowStop.a)
    val shadowOffset = e1.f_2.c(fraction, shadowStart.b, shadowStop.b)
    val shadowBlur = Y1.b_2.b(shadowStart.c, shadowStop.c, fraction)
    val shadow = I0_2(shadowBlur, shadowColor, shadowOffset)
    val platformSpanStart = spanStart.o
    val platformSpanStop = spanStop.o
    val platformSpanStyle = if (platformSpanStart == null && platformSpanStop == null) {
        null
    } else {
        platformSpanStart ?: I1.y_2.a
    }
    val drawStyle: h1.f_2? = I1.F_2.b(fraction, spanStart.p, spanStop.p)

    // The arguments are positional and must follow the I1.D_2 constructor order; the baseline
    // shift is wrapped back into T1.a_2.
    val spanStyle = I1.D_2(
        foreground,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        T1.a_2(baselineShift),
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        platformSpanStyle,
        drawStyle
    )

    val paragraphStart = start.b
    val paragraphStop = stop.b

    // The raw Int values are wrapped in T1.h_2 or T1.j_2 so that they can pass through I1.F_2.b,
    // and .a unwraps the chosen value.
    val textAlign = I1.F_2.b(fraction, T1.h_2(paragraphStart.a), T1.h_2(paragraphStop.a)).a
    val textDirection = I1.F_2.b(fraction, T1.j_2(paragraphStart.b), T1.j_2(paragraphStop.b)).a
    val lineHeight = I1.F_2.c(fraction, paragraphStart.c, paragraphStop.c)
    val textIndentStart = paragraphStart.d ?: T1.n_2.c
    val textIndentStop = paragraphStop.d ?: T1.n_2.c
    val textIndent = T1.n_2(
        I1.F_2.c(fraction, textIndentStart.a, textIndentStop.a),
        I1.F_2.c(fraction, textIndentStart.b, textIndentStop.b)
    )
    val platformParagraphStart = paragraphStart.e
    val platformParagraphStop = paragraphStop.e
    // The result is null only when both sides are null; a missing side is replaced by I1.x_2.b,
    // and when both a fields are equal the start value is kept unchanged.
    val platformParagraphStyle = if (platformParagraphStart == null && platformParagraphStop == null) {
        null
    } else {
        val resolvedStart = platformParagraphStart ?: I1.x_2.b
        val resolvedStop = platformParagraphStop ?: I1.x_2.b
        if (resolvedStart.a != resolvedStop.a) {
            I1.F_2.b(fraction, I1.i_2(0), I1.i_2(0))
            I1.x_2(I1.F_2.b(fraction, resolvedStart.a, resolvedStop.a), 0)
        } else {
            resolvedStart
        }
    }
    val lineHeightStyle: T1.f_2? = I1.F_2.b(fraction, paragraphStart.f, paragraphStop.f)
    val lineBreakStrategy = I1.F_2.b(fraction, T1.e_2(paragraphStart.g), T1.e_2(paragraphStop.g)).a
    val lineBreakStrictness = I1.F_2.b(fraction, T1.d_2(paragraphStart.h), T1.d_2(paragraphStop.h)).a
    val textMotion: T1.o_2? = I1.F_2.b(fraction, paragraphStart.i, paragraphStop.i)

    // Like the span part, the paragraph arguments are positional and must follow the I1.u_2
    // constructor order.
    val paragraphStyle = I1.u_2(
        textAlign,
        textDirection,
        lineHeight,
        textIndent,
        platformParagraphStyle,
        lineHeightStyle,
        lineBreakStrategy,
        lineBreakStrictness,
        textMotion
    )

    return T_2(spanStyle, paragraphStyle)
}

/**
 * Fills unset span and paragraph properties with their defaults, resolving the text
 * direction against [direction].
 */
internal fun T_2.resolve(direction: W1.p_2): T_2 {
    val span = this.a
    // The foreground is resolved through its own c method with I1.E_2.g.
    val foreground = span.a.c(I1.E_2.g)
    // When the bits under the mask 0xff00000000L are zero, I1.F_2.a replaces the size;
    // 0x100000000L has bit 32 set and is kept, while 0x41200000L is replaced.
    val fontSize = if ((span.b and 0xff00000000L) == 0L) I1.F_2.a else span.b
    val fontWeight = span.c ?: M1.E_2.n
    // A missing style becomes code 0 and a missing synthesis becomes 65535; both are wrapped
    // again.
    val fontStyle = M1.z_2(span.d?.a ?: 0)
    val fontSynthesis = M1.A_2(span.e?.a ?: 65535)
    val fontFamily = span.f ?: M1.o_2.b
    val fontFeatureSettings = span.g ?: ""
    val letterSpacing = if ((span.h and 0xff00000000L) == 0L) I1.F_2.b else span.h
    val baselineShift = T1.a_2(span.i?.a ?: 0f)
    val textGeometricTransform = span.j ?: T1.m_2.c
    // A missing locale list is replaced by the result of P1.d_2.a.a(), and a background of 16L is
    // replaced by I1.F_2.c.
    val localeList = span.k ?: P1.d_2.a.a()
    val background = if (span.l_3 == 16L) I1.F_2.c else span.l_3
    val textDecoration = span.m ?: T1.i_2.b
    val shadow = span.n ?: I0_2.d
    val drawStyle = span.p ?: h1.i_2.a

    val spanStyle = I1.D_2(
        foreground,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        span.o,
        drawStyle
    )

    val paragraph = this.b
    // Int.MIN_VALUE is the sentinel that resolves to alignment 5; every other value is kept.
    val textAlign = if (paragraph.a == Int.MIN_VALUE) 5 else paragraph.a
    // Unset and content-based text directions depend on the layout direction
    val textDirection = when (paragraph.b) {
        // Code 3 becomes 4 for ordinal 0 and 5 for ordinal 1; Int.MIN_VALUE becomes 1 or 2 in the
        // same way; any other ordinal throws.
        3 -> when (direction.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

        Int.MIN_VALUE -> when (direction.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }

        else -> paragraph.b
    }
    // The same mask test as for the font size applies here, with I1.v_2.a as the fallback.
    val lineHeight = if ((paragraph.c and 0xff00000000L) == 0L) I1.v_2.a else paragraph.c
    val textIndent = paragraph.d ?: T1.n_2.c
    // A strategy of 0 becomes T1.e_2.b, and a strictness of Int.MIN_VALUE becomes 1.
    val lineBreakStrategy = if (paragraph.g == 0) T1.e_2.b else paragraph.g
    val lineBreakStrictness = if (paragraph.h == Int.MIN_VALUE) 1 else paragraph.h
    val textMotion = paragraph.i ?: T1.o_2.c

    // paragraph.e and paragraph.f are passed through as they are, so they can remain null after
    // resolving.
    val paragraphStyle = I1.u_2(
        textAlign,
        textDirection,
        lineHeight,
        textIndent,
        paragraph.e,
        paragraph.f,
        lineBreakStrategy,
        lineBreakStrictness,
        textMotion
    )

    // Unlike lerp, which builds its result from two parts, this result also carries the receiver's
    // c value over unchanged.
    return T_2(spanStyle, paragraphStyle, this.c)
}

/**
 * The four seating fields are passed positionally in the order entrance, section, row, seat.
 */
fun apollo.fragment.Seating.toSeating(): Seating {
    return Seating(entrance, section, row, seat)
}
