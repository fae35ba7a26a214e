// changes.ChangeList: Compose runtime's change list under the name MultiActionTask 5 uses (V.a_2, the composer stand-in's change list).
package changes

typealias ChangeList = V.a_2
