package core

/** Gives an instance on each get(): javax.inject's Provider under the name the Kotlin code uses. */
typealias Provider<T> = javax.inject.Provider<T>
