/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.zennolix.vault.apphider.fingerprintlock.ads

class EmptyAdType
