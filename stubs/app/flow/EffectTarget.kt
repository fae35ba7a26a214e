// app.flow.EffectTarget: what an effect follows on a subject while it runs (ContactsLambda 22).
package app.flow

class EffectTarget
