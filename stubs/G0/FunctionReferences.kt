// G0.n_2 / o_2 / Q_2: Kotlin bound function references of the licence screen under their compiled names (n_2 kind 9: the activity's finish(); o_2 kind 6: ActivityHelpers.launchViewIntent(activity, url id)) and a state writer (Q_2: kind 1 stores a layout's size, kind 3 a text field value, into the state).
@file:Suppress("UNCHECKED_CAST")

package G0

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.layout.ActivityHelpers
import kotlin.jvm.internal.FunctionReferenceImpl

class n_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as Activity).finish()
    }
}

class o_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(urlId: Any?): Any? {
        return ActivityHelpers.launchViewIntent(receiver as Activity, (urlId as Number).toInt())
    }
}

class Q_2(@JvmField val state: Any?, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
