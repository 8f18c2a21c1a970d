/*
 * Exposes System.currentTimeMillis as a function value for this module.
 */
package cn.ralroto.toolboxlib.session.security

internal val currentTimeMillis: () -> Long = System::currentTimeMillis
