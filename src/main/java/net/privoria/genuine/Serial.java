/*
 * Represents an identifier string that is given directly, joined from two others with an
 * underscore, generated at random, or read from a node under the key "serial". Random codes come
 * from a walk over a static table that maps each letter to the letters allowed to follow it. The
 * static generate and fromLoad methods both fill and return one shared instance, so each call
 * overwrites the code that the previous call returned; set copies a code into another instance.
 * Equality and hash code depend only on the code, and a null code equals only another null code.
 */
package net.privoria.genuine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.forjava.ForString;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;

public final class Serial {
	
	public Serial() {
		this(null);
	}
	/**
	 * In test mode, each character must be a letter, a digit or an underscore, or ForTester.onFail
	 * is called. The code is stored either way, and a null code skips the check.
	 */
	public Serial(final String code) {
		super();
		if(ForTester.tester){
			if(code != null) {
				for (int i = 0; i < code.length(); i++) {
					final char character = code.charAt(i);
					if(!Character.isLetterOrDigit(character) && character != '_') ForTester.onFail();
				}
			}
		}
		this.code = code;
	}
	public Serial(final Serial serial1, final Serial serial2){
		super();
		code = serial1.code + "_" + serial2.code;
	}

	private String code;
	
	private static final Serial cache;
	private static final List list;
	private static final Map tree;
	private static final char [] codeCache = new char [50];
	private static final String VOWELS_WITH_L = "aeiloru";
	private static final String VOWELS4 = "aeioru";
	private static final String VOWELS3 = "aeiou";
	private static final String CONSONANTS = "bcdfgjlmnprstv";
	private static final String SERIAL_KEY = "serial";
	static {
		tree = new HashMap();
		tree.put('a', CONSONANTS);
		tree.put('b', VOWELS_WITH_L);
		tree.put('c', VOWELS_WITH_L);
		tree.put('d', VOWELS4);
		tree.put('e', CONSONANTS);
		tree.put('f', VOWELS_WITH_L);
		tree.put('g', VOWELS_WITH_L);
		tree.put('i', CONSONANTS);
		tree.put('j', VOWELS4);
		tree.put('l', VOWELS3);
		tree.put('m', VOWELS3);
		tree.put('n', VOWELS3);
		tree.put('o', CONSONANTS);
		tree.put('p', VOWELS4);
		tree.put('r', VOWELS3);
		tree.put('s', VOWELS3);
		tree.put('t', VOWELS3);
		tree.put('u', CONSONANTS);
		tree.put('v', VOWELS3);
		list = new ArrayList();
		for(final Object key : tree.keySet()) list.add(key);
		cache = new Serial();
	}
	public static boolean isNullOrEmpty(final Serial serial) {
		if(serial == null) return true;
		if(serial.isEmpty()) return true;
		return false;
	}
	// Builds a nine-letter code where each letter is picked among the successors allowed by the tree
	public static Serial generate() {
		final StringBuilder stringBuilder = new StringBuilder();
		char selectedValue = (Character) list.get(getRandom(list.size()));
		stringBuilder.append(selectedValue);
		for (int i = 0; i < 8; i++) {
			final String valueList = (String) tree.get(selectedValue);
			selectedValue = valueList.charAt(getRandom(valueList.length()));
			stringBuilder.append(selectedValue);
		}
		cache.code = stringBuilder.toString();
		return cache;
	}
	public static Serial fromLoad(final INodeLoader nodeLoader) {
		cache.load(nodeLoader);
		return cache;
	}
	private static int getRandom(final int length) {
		// Math.random returns a value in [0, 1), so the result runs from 0 to length - 1; for a
		// successor string of 7 letters, 0.99 gives index 6.
		return (int) (Math.random() * length);
	}
	public boolean isEmpty() {
		return ForString.isNullOrEmpty(code);
	}
	@Override
	public boolean equals(Object object) {
		if(!(object instanceof Serial)) return false;
		final Serial serial = (Serial) object;
		if(code == null) return serial.code == null;
		return code.equals(serial.code);
	}
	@Override
	public int hashCode() {
		if(code == null) return 0;
		return code.hashCode();
	}
	public String getCode() {
		return code;
	}
	public void set(final Serial serial) {
		if(serial == null){
			code = null;
			return;
		}
		code = serial.code;
	}
	public final void save(final INodeSaver nodeSaver) {
		save(SERIAL_KEY, nodeSaver);
	}
	public final void load(final INodeLoader nodeLoader) {
		load(SERIAL_KEY, nodeLoader);
	}
	public void save(final String key, final INodeSaver nodeSaver) {
		nodeSaver.setString(key, code);
	}
	public void load(final String key, final INodeLoader nodeLoader) {
		code = nodeLoader.getString(key);
	}
}
