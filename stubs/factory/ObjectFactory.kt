// factory.ObjectFactory / inject.InstanceSource: the data transport's injected factories (Dagger's Factory / Provider shape) under the names the first commit uses: createResult makes the object.
package factory

interface ObjectFactory {
    fun createResult(): Any
}
