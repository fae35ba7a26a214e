// hosts.DialogHost: stand-in for Compose ui's dialog wrapper holder: the platform dialog a composition shows (ActionDispatchLambda 22 stores it).
package hosts

import androidx.appcompat.app.AlertDialog

class DialogHost {
    @JvmField var dialog: AlertDialog? = null
}
