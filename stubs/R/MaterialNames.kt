// R.i1_2 / E1_2 / B_2 / U_2 / e0_2 / H0: Material 3's Text, ProvideTextStyle, Typography, minimum button sizes, LocalContentColor, Icon and OutlinedTextField under their compiled names. Material 3 is not served: text hands on to foundation's BasicText, icons to foundation's Image, the field to BasicTextField (compiled composables reached by reflection, as their names are mangled).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import g0.unwrap

/** Calls the compiled composable [name] of [owner] with [args] (the overload whose first parameter takes args[0]). */
internal fun callComposable(owner: String, name: String, vararg args: Any?) {
    val method = Class.forName(owner).methods.first { method ->
        method.name == name && method.parameterCount == args.size &&
            method.parameterTypes.withIndex().all { (i, type) -> args[i] == null || type.isPrimitive || type.isInstance(args[i]) }
    }
    method.invoke(null, *args)
}

class E1_2(@JvmField val j_2: TextStyle)

object i1_2 {
    @JvmField val LocalTextStyle = compositionLocalOf { TextStyle.Default }

    /** ProvideTextStyle(style, content). */
    @JvmStatic
    fun a(style: TextStyle, content: c0.b_2, composer: Any?, changed: Int) {
        val real = U.p_2.unwrap(composer)
        real.startProviders(arrayOf(LocalTextStyle provides style))
        content.j(real, 0)
        real.endProviders()
    }

    /** Text(text, modifier, color, fontSize, ...). */
    @JvmStatic
    fun b(text: String, modifier: Any?, color: Long, fontSize: Long, s1: Any?, s2: Any?, s3: Any?, letterSpacing: Long, d1: Any?, align: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: Any?, composer: Any?,
        changed: Int, changed1: Int, mask: Int) {
        val real = U.p_2.unwrap(composer)
        val base = (style as? TextStyle) ?: real.consume(LocalTextStyle)
        val textStyle = base.merge(TextStyle(color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize)))
        // Overflow and softWrap are fixed, and align, lineHeight and letterSpacing are dropped,
        // unlike Material 3's Text.
        callComposable("androidx.compose.foundation.text.BasicTextKt", "BasicText-VhcvRP8", text, unwrap(modifier), textStyle, null, 1,
            true, if (maxLines == 0) Int.MAX_VALUE else maxLines, if (minLines == 0) 1 else minLines, null, real, 0, 0)
    }
}

object B_2 {
    @JvmField val c = 58f
    @JvmField val d = 40f
}

object U_2 {
    @JvmField val a = compositionLocalOf { n0.u_2(Color.Black.value.toLong()) }
}

object e0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(icon: ImageVector, description: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, mask: Int) {
        // The tint is not applied here, unlike Material 3's Icon, which draws in its tint.
        callComposable("androidx.compose.foundation.ImageKt", "Image", icon, description, unwrap(modifier), null, null, 1f, null,
            U.p_2.unwrap(composer), 0, 0)
    }
}

object H0 {
    /** OutlinedTextField(value, onValueChange, modifier, ..., label, ..., supportingText, ..., visualTransformation, keyboardOptions, ...). */
    @JvmStatic
    fun a(value: Any?, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, readOnly: Boolean, style: Any?, label: Any?, placeholder: Any?,
          leading: Any?, trailing: Any?, prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?,
          keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
          colors: Any?, composer: Any?, changed: Int, changed1: Int, changed2: Int) {
        val real = U.p_2.unwrap(composer)
        val field = (value as U0.y_2)
        // Label, supporting text, keyboard options and transformation are dropped here; Material
        // 3's field shows them.
        callComposable("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField", field.toTextFieldValue(),
            { v: androidx.compose.ui.text.input.TextFieldValue -> (onValueChange as Function1<Any?, Any?>)(U0.y_2.of(v)) },
            unwrap(modifier), true, false, TextStyle.Default, androidx.compose.foundation.text.KeyboardOptions.Default,
            androidx.compose.foundation.text.KeyboardActions.Default, singleLine, if (maxLines == 0) Int.MAX_VALUE else maxLines,
            if (minLines == 0) 1 else minLines, androidx.compose.ui.text.input.VisualTransformation.None, null, null, null, null, real, 0, 0, 0)
    }
}
