// textfield.FieldValue: the compiled-shape TextFieldValue (U0.y_2) under the name the selection code uses.
package textfield

typealias FieldValue = U0.y_2
