/*
 * Keeps one scope's linked scopes, string-keyed definitions, closeables and callbacks. Its
 * identity is a random UUID fixed at construction, so two instances are equal only when they share
 * that scopeId.
 */
package app.scope

import org.koin.core.instance.d_2
import app.util.AppUtils2
import java.util.UUID

class Scope {
    val scopeId: String = UUID.randomUUID().toString()

    val scopeLinks: HashSet<Scope> = HashSet<Scope>()
    val definitions: HashMap<String, d_2<*>> = HashMap<String, d_2<*>>()
    val closeables: HashSet<Any> = HashSet<Any>()
    val callbacks: ArrayList<Any> = ArrayList<Any>()

    fun addDefinition(factory: d_2<*>) {
        val definition = factory.a
        val key: String = AppUtils2.buildBeanKey(
            definition.b,
            null,
            definition.a
        )
        // A second definition that yields the same key replaces the first.
        definitions.put(key, factory)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Scope
        return scopeId == other.scopeId
    }

    override fun hashCode(): Int = scopeId.hashCode()
}
