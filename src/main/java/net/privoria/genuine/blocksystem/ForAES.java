/*
 * Holds one process-wide pair of AES/CTR ciphers, built once from fixed key and IV arrays, and
 * exposes encrypt and decrypt, which run a whole buffer through a cipher and then XOR every byte
 * with a salt. getInstance returns null when the ciphers cannot be built, and
 * CryptedBlockPersistence treats that null as AES being unavailable. The class also supplies a
 * security settings entry that loads, shows and saves the aesEnable boolean, which isEnable reads
 * back.
 */
package net.privoria.genuine.blocksystem;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.world.FileCantBeWrittenTranslation;
import net.privoria.genuine.translation.world.FileIsInvalidTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.BooleanField;

public final class ForAES {

	public static final ITranslation AES_ENCRYPTION = new TranslationFormatted("$1 encryption", "chiffrage $1",
		new LiteralTranslation("AES"));
	
	/**
	 * CTR without padding keeps the output as long as the input, which encrypt and decrypt rely on
	 * when they read processed[i] for every input index.
	 */
	private static final String algorithm = "AES/CTR/NoPadding";
	
	private static final byte[] KEY = {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};

	private static final byte[] INIT_VECTOR = {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};
	
    /**
     * Static, so the value loaded or changed through any settings entry is the one every isEnable
     * call sees.
     */
    static final BooleanSetting enableSetting = new BooleanSetting("aesEnable");

    private static ForAES singleton;

    /**
     * Security settings entry at order 0; loadSettings must run for enableSetting to hold a saved
     * value, and buildSettings adds a boolean field bound to it.
     */
    public final ISettings settings = new ISettings() {
		
		@Override
		public Type getType() {
			return Type.SECURITY;
		}
		
		@Override
		public int getOrder() {
			return 0;
		}
		
		@Override
		public void loadSettings(ISettingManager settingManager) {
	         settingManager.load(enableSetting);
		}
		
		@Override
		public void buildSettings(ISession session, Action back) {
	         session.getConsole().section().field(back, AES_ENCRYPTION, new BooleanField() {
				@Override
				public boolean getValue() {
			         return enableSetting.getBoolean();
				}
	
				@Override
				public void setValue(boolean value) {
			         enableSetting.setBoolean(value);
			         // Saved on each change, so the choice persists without a separate save step.
			         session.getSettingManager().save(enableSetting);
				}
			});
		}
	};
	
	private final Cipher encryptCipher;
	private final Cipher decryptCipher;

	/**
	 * Any failure while building the ciphers is caught and leaves the fields null, which
	 * getInstance checks instead of letting an exception escape.
	 */
	private ForAES(){
		Cipher encryptCipher = null;
		Cipher decryptCipher = null;
		try {
            AlgorithmParameterSpec p = new IvParameterSpec(INIT_VECTOR);
            SecretKeySpec k = new SecretKeySpec(KEY, "AES");
            encryptCipher = Cipher.getInstance(algorithm);
            encryptCipher.init(Cipher.ENCRYPT_MODE, k, p);
            decryptCipher = Cipher.getInstance(algorithm);
            decryptCipher.init(Cipher.DECRYPT_MODE, k, p);
		}
		catch(Throwable e){
			ForTester.onFail();
		}
		this.encryptCipher = encryptCipher;
		this.decryptCipher = decryptCipher;
	}
	
	/**
	 * A failed build is not cached, so each call tries again until one succeeds; after that the
	 * same instance is returned every time.
	 */
	public static ForAES getInstance(){
		if(singleton == null){
			ForAES instance = new ForAES();
			if(instance.encryptCipher == null || instance.decryptCipher == null){
				return null;
			}
			singleton = instance;
		}
		return singleton;
	}
	
	public boolean isEnable(){
		return enableSetting.getBoolean();
	}
	
	/**
	 * Each doFinal returns the cipher to its initialized state, so every call starts from the same
	 * IV and each output can be decrypted on its own; the salt's low byte is what survives the
	 * byte cast.
	 */
	public void encrypt(byte[] input, byte[] output, int saltSpecial) {
		try{
	        byte[] processed = encryptCipher.doFinal(input);
	        int blockLength = input.length;
			for(int i = 0; i < blockLength; i++){
				output[i] = (byte)(processed[i] ^ saltSpecial);
			}
		}
		catch(Exception e){
			ForTester.onFail();
			throw new TranslatedRuntimeException(new ConcatenateTranslation(FileCantBeWrittenTranslation.INSTANCE, AES_ENCRYPTION), true, false);
		}
	}

	/**
	 * Because CTR XORs a keystream ks, the salt added after encrypting cancels here: x becomes
	 * x^ks^s, and deciphering that and XORing s again gives x^ks^s^ks^s = x.
	 */
	public void decrypt(byte[] input, byte[] output, int saltSpecial) {
		try{
	        byte[] processed = decryptCipher.doFinal(input);
	        int blockLength = input.length;
			for(int i = 0; i < blockLength; i++){
				output[i] = (byte)(processed[i] ^ saltSpecial);
			}
		}
		catch(Exception e){
			ForTester.onFail();
			throw new TranslatedRuntimeException(new ConcatenateTranslation(FileIsInvalidTranslation.INSTANCE, AES_ENCRYPTION), true, false);
		}
	}
	
}
