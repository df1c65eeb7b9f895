/*
 * Wraps another IBlockPersistence and transforms each block on its way in and out, passing every
 * other call straight to the delegate. The transform is chosen by an EncryptionPolicy and a long
 * parameter, both kept in the header: getHeader reads them back, or keeps the constructor's policy
 * and draws a new parameter when the stored mode is 0, and setHeader writes them before handing
 * the header on. getHeader therefore has to run before blocks are read or written, so that crypt
 * uses the same policy and parameter the data was written with.
 */
package net.privoria.genuine.blocksystem;

import java.security.SecureRandom;

import net.privoria.genuine.ForLong;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;

public final class CryptedBlockPersistence implements BlockSettings, IBlockPersistence {
	
	/**
	 * Repeating key XORed into block bytes by the STATIC, RANDOM and non-zero-address AES cases;
	 * byte i uses KEY[i % KEY.length].
	 */
	private static final byte[] KEY = {
		0, 0, 0, 0, 0, 0, 0, 0
	};
	
	private final IBlockPersistence delegate;
	
	/**
	 * One BLOCK_SIZE scratch buffer per instance for the delegate-side bytes, so setBlock never
	 * writes into the caller's array.
	 */
	private final byte[] workingBlock;
	
	/**
	 * May be replaced by getHeader with the mode stored in the header; the parameter only matters
	 * for RANDOM and AES, through its low byte.
	 */
	private EncryptionPolicy encryptionPolicy;
	private long encryptionParameter;
	
	public CryptedBlockPersistence(IBlockPersistence delegate, EncryptionPolicy encryptionPolicy){
		this.delegate = delegate;
		this.encryptionPolicy = encryptionPolicy;
		workingBlock = new byte [BLOCK_SIZE];
	}
	
	protected IBlockPersistence getDelegate(){
		return delegate;
	}
	
	public String getId(){
		return getDelegate().getId();
	}
	
	public boolean exists(){
		if(!getDelegate().exists()){
			return false;
		}
		return true;
	}

	public boolean open(){
		if(!getDelegate().open()){
			return false;
		}
		return true;
	}

	public void close() {
		getDelegate().close();
	}

	public void getHeader(byte[] header){
		getDelegate().getHeader(header);
		// The mode is stored as ordinal + 1 so that 0 means none recorded yet; e.g. a stored 3
		// maps to values()[2], RANDOM.
		long policyInt = ForLong.getLong(header, HEADER_ENCRYPTION_MODE_BLOCK_ADDRESS_OFFSET);
		if(policyInt != 0){
			encryptionPolicy = EncryptionPolicy.values()[(int)policyInt - 1];
			encryptionParameter = ForLong.getLong(header, HEADER_ENCRYPTION_PARAMETER_BLOCK_ADDRESS_OFFSET);
		}
		else{
			// Fresh header: keep the constructor's policy and, for RANDOM or AES, draw a
			// parameter; the (byte) cast keeps it in -128..127, and it reaches storage only when
			// setHeader runs.
			switch(encryptionPolicy){
			case RANDOM:
			case AES:
				encryptionParameter = (byte)new SecureRandom().nextInt();
				break;
			default:
				break;
			}
		}
		// Fails at header time when AES is selected but ForAES could not build its ciphers,
		// instead of at the first block access.
		if(encryptionPolicy == EncryptionPolicy.AES){
			if(ForAES.getInstance() == null){
				throw new TranslatedRuntimeException(new ConcatenateTranslation(RequiredTranslation.INSTANCE, new LiteralTranslation("AES")), true, false);
			}
		}
	}
	
	public void setHeader(byte[] header){
		// Writes ordinal + 1 to match the decoding in getHeader; e.g. AES, ordinal 3, is stored as
		// 4.
		ForLong.copy(1L + encryptionPolicy.ordinal(), header, HEADER_ENCRYPTION_MODE_BLOCK_ADDRESS_OFFSET);
		ForLong.copy(encryptionParameter, header, HEADER_ENCRYPTION_PARAMETER_BLOCK_ADDRESS_OFFSET);
		getDelegate().setHeader(header);
	}

	public void getBlock(long blockAddress, byte[] block){
		getDelegate().getBlock(blockAddress, workingBlock);
		crypt(true, workingBlock, block, blockAddress);
	}

	public void setBlock(long blockAddress, byte[] block){
		crypt(false, block, workingBlock, blockAddress);
		getDelegate().setBlock(blockAddress, workingBlock);
	}

	public long getBlocksCount() {
		return getDelegate().getBlocksCount();
	}

	public void setBlocksCount(long blocksCount){
		getDelegate().setBlocksCount(blocksCount);
	}
	
	public void reset(boolean eraseKeys) {
		getDelegate().reset(eraseKeys);
	}
	
	public void checkAccessible() {
		getDelegate().checkAccessible();
	}
	
	public void setNoCloseOnError() {
		getDelegate().setNoCloseOnError();
	}
	
	/**
	 * In the XOR branches each output byte is input ^ KEY[i % KEY.length] ^ salt, so the same call
	 * reverses itself and decrypt matters only for AES. The salt is the address byte XOR the
	 * parameter's low byte; e.g. blockAddress 300 gives address 44, and parameter 5 gives salt 44
	 * ^ 5 = 41.
	 */
	protected void crypt(boolean decrypt, byte[] input, byte[] output, long blockAddress) {
		// The remainder is taken on the long before the cast, so only the low 8 bits of the
		// address affect the salt and addresses 256 apart share it.
		byte address = (byte)(blockAddress % 256L);
		int blockLength = input.length;
		switch(encryptionPolicy){
		case AES:
		{
			byte saltDecrypt = (byte)(encryptionParameter % 256L);
			byte saltSpecial = (byte)(address ^ saltDecrypt);
			// only the block at address 0 goes through AES, the others use the XOR key
			if(blockAddress == 0){
				if(ForAES.getInstance() == null){
					throw new TranslatedRuntimeException(new ConcatenateTranslation(RequiredTranslation.INSTANCE, new LiteralTranslation("AES")), true, false);
				}
				if(!decrypt){
					ForAES.getInstance().encrypt(input, output, saltSpecial);
				}
				else{
					ForAES.getInstance().decrypt(input, output, saltSpecial);
				}
			}
			else{
				for(int i = 0; i < blockLength; i++){
					output[i] = (byte)(input[i] ^ KEY[i % KEY.length] ^ saltSpecial);
				}
			}
			break;
		}
		case RANDOM:
		{
			byte saltDecrypt = (byte)(encryptionParameter % 256L);
			byte saltSpecial = (byte)(address ^ saltDecrypt);
			for(int i = 0; i < blockLength; i++){
				output[i] = (byte)(input[i] ^ KEY[i % KEY.length] ^ saltSpecial);
			}
			break;
		}
		// STATIC salts with the address byte alone and ignores the stored parameter.
		case STATIC:
		{
			for(int i = 0; i < blockLength; i++){
				output[i] = (byte)(input[i] ^ KEY[i % KEY.length] ^ address);
			}
			break;
		}
		// NONE copies the bytes through unchanged.
		default:
		{
			for(int i = 0; i < blockLength; i++){
				output[i] = input[i];
			}
		}
		}
	}
}
