// commands.ConsumerHolder: stand-in for the receiver of a text field's input commands (Compose foundation's input session, internal there): commands wait in order until taken.
package commands

import input.InputCommand

class ConsumerHolder {
    @JvmField val received = ArrayList<InputCommand>()

    fun accept(command: InputCommand) {
        received.add(command)
    }
}
