/*
 * Wraps a UUID, generating a random one when none is given. Equality and hashing depend on the
 * UUID alone.
 */
package com.payu.crashlogger.request

import java.util.UUID

public class UniqueId(uuid: UUID? = null) {
    val uuid: UUID = uuid ?: UUID.randomUUID()

    companion object {
        val unknown = UniqueId(UUID(0L, 0L))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UniqueId

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        // Dropping hyphens turns the standard 36-character form into 32 hex digits.
        return uuid.toString().replace("-", "")
    }
}
