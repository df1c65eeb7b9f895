/*
 * Shared layout constants: a 128-byte file header with 8-byte fields for the version, free block
 * list, free count, main block and encryption blocks. Each 128-byte block starts with an 8-byte
 * link to the next block. The first block of a chain also stores the size and last address, so its
 * content starts at 24.
 */
package net.privoria.genuine.blocksystem;

public interface BlockSettings {
	long NO_BLOCK_ADDRESS = 0;
	int INTEGER_BYTES_COUNT = 4;
	int LONG_BYTES_COUNT = 8;

	public static final int HEADER_SIZE = 0x80;
	public static final int HEADER_VERSION_ADDRESS_OFFSET = 0;
	public static final long CURRENT_VERSION = 1111111111111111111l;
	public static final int HEADER_FREE_BLOCK_ADDRESS_OFFSET = 8;
	public static final int HEADER_FREE_BLOCKS_COUNT_OFFSET = 16;
	public static final int HEADER_MAIN_BLOCK_ADDRESS_OFFSET = 24;
	public static final int HEADER_ENCRYPTION_MODE_BLOCK_ADDRESS_OFFSET = 32;
	public static final int HEADER_ENCRYPTION_PARAMETER_BLOCK_ADDRESS_OFFSET = 40;

	long CLUSTER_BLOCKS_COUNT = 0x10;
	int BLOCK_SIZE = 0x80;
	int BLOCK_NEXT_BLOCK_OFFSET = 0;
	int FIRST_BLOCK_SIZE_OFFSET = 8;
	int FIRST_BLOCK_LAST_ADDRESS_OFFSET = 16;
	int FIRST_BLOCK_CONTENT_OFFSET = 24;
	int BLOCK_CONTENT_OFFSET = 8;
}
