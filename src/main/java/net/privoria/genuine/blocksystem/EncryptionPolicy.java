/*
 * Block transform choices; ordinal plus one is stored in headers, so order matters.
 */
package net.privoria.genuine.blocksystem;

public enum EncryptionPolicy {
	NONE,
	STATIC,
	RANDOM,
	AES
}
