// inject.InstanceSource: marks an injected provider of the data transport (javax Provider's role); the object comes from factory.ObjectFactory.createResult.
package inject

interface InstanceSource
