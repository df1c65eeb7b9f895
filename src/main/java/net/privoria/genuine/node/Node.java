/*
 * Holds a tree of string key/value pairs plus named, ordered lists of child nodes, and moves it
 * between memory, an ISaver/ILoader stream and an indented text form. Every typed getter and
 * setter stores its value as a string in one insertion-ordered map, and children live in a second
 * map of lists; each map is created only on first write. Object references are kept as integer ids
 * that the IdManager issues and resolves, and new children get their parent's manager. equals,
 * copy and the Blake digest each walk both maps recursively.
 */
package net.privoria.genuine.node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Blake;
import net.privoria.genuine.ForLong;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.file.IWithId;
import net.privoria.genuine.file.IdManager;

public class Node implements INodeLoader, INodeSaver {
	
	/**
	 * Indentation unit for the text form written by save(String, StringBuilder); each nesting
	 * level adds one copy.
	 */
	public static final String TAB = "   ";
	
	public static final String ID_KEY = "id";
	
	/**
	 * Written first by save(ISaver) and checked by load(ILoader), which throws if a stream starts
	 * with any other number.
	 */
	private static final int VERSION = 1;
	
	/**
	 * Soft wrap width for the text form, compared with the characters of values written so far on
	 * a line.
	 */
	private static final int LINE_SIZE = 80;
	
	private static final String VALUES_KEY = "values";
	
	private static final String NODES_KEY = "nodes";
	
	/**
	 * One digest engine shared by every node, created on the first getHashCode call and reset on
	 * later ones.
	 */
	private static Blake blake;

	/**
	 * True when the line starts with a space or a tab character.
	 */
	public static boolean isBeginTab(String line) {
		if(line.startsWith(" ")) {
			return true;
		}
		if(line.startsWith("\t")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Skips tokens that are empty after trimming, including the space delimiter and bare
	 * line-break or tab tokens, and returns null once the tokenizer runs out.
	 */
	protected static final String getToken(StringTokenizer tokenizer) {
		while(tokenizer.hasMoreTokens()) {
			String token = ForString.trim(tokenizer.nextToken());
			if("\n".equals(token)) {
				continue;
			}
			if("\r".equals(token)) {
				continue;
			}
			if("\t".equals(token)) {
				continue;
			}
			if(ForString.isNullOrEmpty(token)) {
				continue;
			}
			return token;
		}
		return null;
	}
	
	/**
	 * Undoes formatText: at each position the escape pairs are tried in table order, a match emits
	 * the raw character and skips the escape, and anything else is copied one character at a time;
	 * for example a literal backslash followed by t becomes a tab character.
	 */
	protected static String format(StringBuilder builder, String value) {
		final String[][] SUBSTITUTIONS = {
			{ 
				"\"", 
				"\\\"" 
			},
			{ 
				"\\", 
				"\\\\" 
			},
			{ 
				"\b", 
				"\\b" 
			},
			{ 
				"\f", 
				"\\f" 
			},
			{ 
				"\n", 
				"\\n" 
			},
			{ 
				"\r", 
				"\\r" 
			},
			{ 
				"\t",
				"\\t" 
			},
		};
		builder.setLength(0);
		for(int i = 0; i < value.length(); ) {
			int j;
			for(j = 0; j < SUBSTITUTIONS.length; ++j) {
				if(value.startsWith(SUBSTITUTIONS[j][1], i)) {
					i += SUBSTITUTIONS[j][1].length();
					builder.append(SUBSTITUTIONS[j][0]);
					break;
				}
			}
			if(j == SUBSTITUTIONS.length) {
				builder.append(value.charAt(i));
				++i;
			}
		}
		return builder.toString();
	}
	
	/**
	 * Escapes quotes, backslashes and the control characters b, f, n, r and t with a backslash, so
	 * a"b becomes a\"b; the shared builder is cleared first.
	 */
	protected static String formatText(StringBuilder builder, String text) {
		builder.setLength(0);
		for(int i = 0; i < text.length(); ++i) {
			char c = text.charAt(i);
			String s = null;
			switch(c) {
				case '\"':
					s = "\\\"";
					break;
				case '\\':
					s = "\\\\";
					break;
				case '\b':
					s = "\\b";
					break;
				case '\f':
					s = "\\f";
					break;
				case '\n':
					s = "\\n";
					break;
				case '\r':
					s = "\\r";
					break;
				case '\t':
					s = "\\t";
					break;
			}
			if(s != null) {
				builder.append(s);
			}
			else {
				builder.append(c);
			}
		}
		return builder.toString();
	}
		
	/**
	 * Shared with every child created through addNode, load or copy, so ids mean the same object
	 * across the whole tree.
	 */
	private final IdManager idManager;
	
	private Map values;
	
	private Map nodes;
	
	public Node(IdManager manager) {
		super();
		this.idManager = manager;
	}
	
	@Override
	public IdManager getIdManager() {
		return idManager;
	}
	
	protected void defineValues() {
		if(values == null) {
			values = new LinkedHashMap();
		}
	}
	
	protected void defineNodes() {
		if(nodes == null) {
			nodes = new LinkedHashMap();
		}
	}
	
	/**
	 * A null value removes the key, so absent and null read the same; replacing an existing key
	 * keeps its original position in the LinkedHashMap, which matters for save order and the
	 * digest.
	 */
	protected void defineValue(String key, String value) {
		if(value == null) {
			if(values != null) {
				values.remove(key);
			}
		}
		else {
			defineValues();
			values.put(key, value);
		}
	}
	
	@Override
	public Boolean getBoolean(String key) {
		if(values == null) {
			return null;
		}
		// Only the exact string y reads as true; n or any other stored text reads as false.
		String value = (String)values.get(key);
		if(value == null) {
			return null;
		}
		return "y".equals(value);
	}
	
	@Override
	public boolean getBooleanOrFalse(String key) {
		Boolean value = getBoolean(key);
		if(value == null) {
			return false;
		}
		return value;
	}
	
	@Override
	public void setBoolean(String key, Boolean value) {
		if(value == null) {
			defineValue(key, null);
		}
		else if(value.booleanValue()) {
			defineValue(key, "y");
		}
		else {
			defineValue(key, "n");
		}
	}
	
	@Override
	public Integer getInteger(String key) {
		if(values == null) {
			return null;
		}
		String value = (String)values.get(key);
		if(value == null) {
			return null;
		}
		// Integer.parseInt throws NumberFormatException when the stored text is not a decimal int.
		return Integer.parseInt(value);
	}
	
	@Override
	public int getIntegerOrZero(String key) {
		Integer value = getInteger(key);
		if(value == null) {
			return 0;
		}
		return value;
	}
	
	@Override
	public void setInteger(String key, Integer value) {
		if(value == null) {
			defineValue(key, null);
		}
		else {
			defineValue(key, Integer.toString(value));
		}
	}

	@Override
	public Long getLong(String key) {
		if(values == null) {
			return null;
		}
		String value = (String)values.get(key);
		if(value == null) {
			return null;
		}
		return ForLong.parseOrNull(value);
	}

	@Override
	public long getLongOrZero(String key) {
		Long value = getLong(key);
		if(value == null) {
			return 0;
		}
		return value;
	}

	@Override
	public void setLong(String key, Long value) {
		if(value == null) {
			defineValue(key, null);
		}
		else {
			defineValue(key, Long.toString(value));
		}
	}
	
	@Override
	public Double getDouble(String key) {
		if(values == null) {
			return null;
		}
		String value = (String)values.get(key);
		if(value == null) {
			return null;
		}
		return Double.parseDouble(value);
	}
	
	@Override
	public void setDouble(String key, Double value) {
		if(value == null) {
			defineValue(key, null);
		}
		else {
			defineValue(key, Double.toString(value));
		}
	}
		
	@Override
	public String getString(String key) {
		if(values == null) {
			return null;
		}
		return (String)values.get(key);
	}
	
	@Override
	public void setString(String key, String value) {
		defineValue(key, value);
	}
	
	@Override
	public Date getDate(String key) {
		if(values == null) {
			return null;
		}
		String value = (String)values.get(key);
		if(value == null) {
			return null;
		}
		// Dates are stored as epoch milliseconds, matching setDate below.
		return new Date(ForLong.parseOrZero(value));
	}
	
	@Override
	public void setDate(String key, Date value) {
		if(value == null) {
			defineValue(key, null);
		}
		else {
			defineValue(key, Long.toString(value.getTime()));
		}
	}
	
	@Override
	public Iterable getNodes(String key) {
		if(nodes == null) {
			return Collections.emptyList();
		}
		List list = (List)nodes.get(key);
		if(list == null) {
			return Collections.emptyList();
		}
		return list;
	}
	
	@Override
	public Node getNode(String key) {
		if(nodes == null) {
			return null;
		}
		Node node = null;
		Iterator i = getNodes(key).iterator();
		if(i.hasNext()) {
			node = (Node)i.next();
		}
		return node;
	}
	
	@Override
	public Node getNode(String key, IWithId object) {
		Node result = null;
		if(nodes == null) {
			return null;
		}
		Integer id = getIdManager().getId(object);
		if(id == null) {
			return null;
		}
		Iterator i = getNodes(key).iterator();
		while(i.hasNext()) {
			Node elementNode = (Node)i.next();
			Integer elementId = elementNode.getInteger(ID_KEY);
			if(elementId == null) {
				continue;
			}
			if(elementId.equals(id)) {
				result = elementNode;
				break;
			}
		}
		return result;
	}
	
	@Override
	public Node addNode(String key) {
		defineNodes();
		List list = (List)nodes.get(key);
		if(list == null) {
			list = new ArrayList();
			nodes.put(key, list);
		}
		Node node = new Node(getIdManager());
		list.add(node);
		return node;
	}
	
	@Override
	public void getSelfPointer(IWithId object) {
		Integer id = getInteger(ID_KEY);
		if(id == null) {
			return;
		}
		getIdManager().add(id, object);
	}
	
	@Override
	public IWithId getPointer(String key) {
		Integer id = getInteger(key);
		if(id == null) {
			return null;
		}
		// An id of zero is read as no object, like a missing value.
		if(id == 0) {
			return null;
		}
		return getIdManager().getObject(id);
	}
	
	@Override
	public IWithId getOtherPointer() {
		return getPointer(ID_KEY);
	}
	
	@Override
	public void setOtherPointer(IWithId object) {
		setPointer(ID_KEY, object);
	}
		
	@Override
	public void setSelfPointer(IWithId object) {
		// Asks the IdManager for the object's id, assigning one if needed, and stores it under the
		// id key so getSelfPointer can restore the mapping.
		setInteger(ID_KEY, getIdManager().defineId(object));
	}
	
	public void removeSelfPointer() {
		setInteger(ID_KEY, null);
	}
	
	@Override
	public void setPointer(String key, IWithId object) {
		setInteger(key, getIdManager().defineId(object));
	}
		
	@Override
	public boolean equals(Object o) {
		if(o == null) {
			return notEqual();
		}
		if(!(o instanceof Node)) {
			return false;
		}
		Node node = (Node)o;
		if(values == null || values.isEmpty()) {
			if(node.values != null && !node.values.isEmpty()) {
				return notEqual();
			}
		}
		else {
			if(node.values == null) {
				return notEqual();
			}
			if(values.size() != node.values.size()) {
				return notEqual();
			}
			for(Iterator i = values.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				if(!ForString.equals((String)entry.getValue(), (String)node.values.get(entry.getKey()))) {
					return notEqual();
				}
			}
		}
		if(nodes == null || nodes.isEmpty()) {
			if(node.nodes != null && !node.nodes.isEmpty()) {
				return notEqual();
			}
		}
		else {
			if(node.nodes == null) {
				return notEqual();
			}
			if(nodes.size() != node.nodes.size()) {
				return notEqual();
			}
			for(Iterator i = nodes.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				if(!((List)entry.getValue()).equals(node.nodes.get(entry.getKey()))) {
					return notEqual();
				}
			}
		}
		return true;
	}
	
	private boolean notEqual() {
		return false;
	}
	
	/**
	 * Stream layout: version, the values marker with alternating keys and values, an end of list,
	 * the nodes marker followed by, for each key, its name, each child's full record and an end of
	 * list, then one end of list for the nodes section and one for this node.
	 */
	public void save(ISaver saver) {
		saver.doValue(VERSION);
		saver.doValue(VALUES_KEY);
		if(values != null) {
			for(Iterator i = values.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				saver.doValue((String)entry.getKey());
				saver.doValue((String)entry.getValue());
			}
		}
		saver.endList();
		saver.doValue(NODES_KEY);
		if(nodes != null) {
			for(Iterator i = nodes.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				saver.doValue((String)entry.getKey());
				for(Iterator j = ((List)entry.getValue()).iterator(); j.hasNext();) {
					((Node)j.next()).save(saver);
				}
				saver.endList();
			}
		}
		saver.endList();
		saver.endList();
	}
	
	/**
	 * An immediate end of list reads as an empty node; otherwise sections are read by marker until
	 * the end of list written by save closes this node, and null keys are skipped.
	 */
	public void load(ILoader loader) {
		if(loader.getEnd()) {
			return;
		}
		if(loader.getInteger() != VERSION) {
			throw new TranslatedRuntimeException();
		}
		for(;;) {
			if(loader.getEnd()) {
				break;
			}
			String key = loader.getString();
			if(key == null) {
				continue;
			}
			if(key.equals(VALUES_KEY)) {
				for(;;) {
					if(loader.getEnd()) {
						break;
					}
					// Each call consumes two strings from the loader, key then value.
					defineValue(loader.getString(), loader.getString());
				}
			}
			else if(key.equals(NODES_KEY)) {
				for(;;) {
					if(loader.getEnd()) {
						break;
					}
					String name = loader.getString();
					List list = new ArrayList();
					for(;;) {
						if(loader.getEnd()) {
							break;
						}
						Node node = new Node(getIdManager());
						list.add(node);
						// Each child reads its own version, sections and closing end of list, so
						// the loop resumes at the next child or at the list's end.
						node.load(loader);
					}
					defineNodes();
					nodes.put(name, list);
				}
			}
		}
	}
	
	public boolean isEmpty() {
		if(values != null && !values.isEmpty()) {
			return false;
		}
		if(nodes != null && !nodes.isEmpty()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Empties both maps but keeps them allocated; isEmpty then reports true.
	 */
	public void reset() {
		if(values != null) {
			values.clear();
		}
		if(nodes != null) {
			nodes.clear();
		}
	}
	
	public boolean hasChildren() {
		if(nodes == null) {
			return false;
		}
		if(nodes.isEmpty()) {
			return false;
		}
		return true;
	}
	
	public void dump() {
		dump(0);
	}
	
	/**
	 * Debug print of the tree to standard output, one tab per nesting level.
	 */
	protected void dump(int indentation) {
		String line = "";
		for(int i = 0; i < indentation; ++i) {
			line += '\t';
		}
		System.out.println(line + "{");
		if(values != null) {
			for(Iterator i = values.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				System.out.println(line + (String)entry.getKey() + "=" + (String)entry.getValue());
			}
		}
		if(nodes != null) {
			for(Iterator i = nodes.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				System.out.println(line + (String)entry.getKey() + "=");
				for(Iterator j = ((List)entry.getValue()).iterator(); j.hasNext();) {
					Node node = (Node)j.next();
					node.dump(indentation + 1);
				}
			}
		}
		System.out.println(line + "}");
	}
	
	public void save(String returnCharacter, StringBuilder builder) {
		save(new StringBuilder(), returnCharacter, builder, 0);
	}
	
	/**
	 * Writes values as key=value separated by spaces and each child list as key( ... ) on its own
	 * line with children separated by commas; with two or more children each goes on its own line
	 * two indentation levels deep, a single child stays inline one level deep.
	 */
	protected void save(StringBuilder workBuilder, String returnCharacter, StringBuilder builder, int indentation) {
		int lineLength = 0;
		if(values != null) {
			for(Iterator i = values.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				// lineLength counts only the escaped value text, not keys, quotes or the equals
				// sign; once it passes 80 the next pair starts a new line, indented one level past
				// this node.
				if(lineLength > LINE_SIZE) {
					builder.append(returnCharacter);
					for(int j = 0; j < indentation + 1; ++j) {
						builder.append(TAB);
					}
					lineLength = 0;
				}
				else if(lineLength > 0) {
					builder.append(' ');
					++lineLength;
				}
				builder.append((String)entry.getKey());
				builder.append('=');
				String value = (String)entry.getValue();
				String text = formatText(workBuilder, value);
				// A value is quoted if it is empty, holds a separator of the text form or any character
				// formatText escapes, because load only unescapes text found inside quotes.
				boolean mustQuote = value.length() == 0;
				if(value.indexOf(' ') != -1) {
					mustQuote = true;
				}
				else if(value.indexOf(',') != -1) {
					mustQuote = true;
				}
				else if(value.indexOf('(') != -1) {
					mustQuote = true;
				}
				else if(value.indexOf(')') != -1) {
					mustQuote = true;
				}
				else if(value.indexOf('=') != -1) {
					mustQuote = true;
				}
				else if(!text.equals(value)) {
					mustQuote = true;
				}
				if(mustQuote) {
					builder.append('\"');
				}
				builder.append(text);
				if(mustQuote) {
					builder.append('\"');
				}
				lineLength += text.length();
			}
		}
		if(nodes != null) {
			for(Iterator i = nodes.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				builder.append(returnCharacter);
				for(int j = 0; j < indentation + 1; ++j) {
					builder.append(TAB);
				}
				builder.append((String)entry.getKey());
				builder.append('(');
				boolean subsequent = false;
				List list = (List)entry.getValue();
				for(Iterator j = list.iterator(); j.hasNext();) {
					Node node = (Node)j.next();
					if(subsequent) {
						builder.append(',');
					}
					if(list.size() > 1) {
						builder.append(returnCharacter);
						for(int k = 0; k < indentation + 2; ++k) {
							builder.append(TAB);
						}
					}
					if(list.size() > 1) {
						node.save(workBuilder, returnCharacter, builder, indentation + 2);
					}
					else {
						node.save(workBuilder, returnCharacter, builder, indentation + 1);
					}
					subsequent = true;
				}
				builder.append(')');
			}
		}
	}
	
	public void load(String text) {
		// Every delimiter is returned as its own token, so quotes, equals signs, parentheses,
		// commas and each single backslash can be told apart while parsing.
		load(new StringTokenizer(text, " \"=(,)" + "\n" + "\r" + "\t" + "\\", true));
	}
	
	/**
	 * Parses pairs until the closing parenthesis of the enclosing list (true), a comma that starts
	 * another sibling (false) or the end of the tokens; the return value tells the caller's loop
	 * whether to begin another child.
	 */
	protected boolean load(StringTokenizer tokenizer) {
		StringBuilder builder = new StringBuilder();
		while(tokenizer.hasMoreTokens()) {
			String tag = getToken(tokenizer);
			if(tag == null) {
				return false;
			}
			if(tag.equals(",")) {
				return false;
			}
			if(tag.equals(")")) {
				return true;
			}
			String token = getToken(tokenizer);
			if("=".equals(token)) {
				String value = getToken(tokenizer);
				// Inside quotes raw tokens are joined until a quote that follows an even number of
				// backslashes; after an odd number the last backslash is dropped and the quote
				// kept, so x\"y reads as x"y, and format then unescapes the rest.
				if("\"".equals(value)) {
					String s = "";
					int count = 0;
					for(;;) {
						if(!tokenizer.hasMoreTokens()) {
							break;
						}
						String v = tokenizer.nextToken();
						if("\"".equals(v)) {
							if(count % 2 == 0) {
								break;
							}
							s = s.substring(0, s.length() - 1);
							count = 0;
						}
						else if("\\".equals(v)) {
							++count;
						}
						else {
							count = 0;
						}
						s += v;
					}
					defineValue(tag, format(builder, s));
				}
				else {
					defineValue(tag, value);
				}
			}
			else if("(".equals(token)) {
				Node subNode;
				defineNodes();
				List list = new ArrayList();
				nodes.put(tag, list);
				// Children are added one by one until a child's parse ends at the closing
				// parenthesis instead of at a comma.
				do {
					subNode = new Node(getIdManager());
					list.add(subNode);
				}
				while(!subNode.load(tokenizer));
			}
		}
		return true;
	}
	
	@Override
	public void copy(Node node) {
		if(values != null) {
			node.defineValues();
			for(Iterator i = values.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				node.values.put(entry.getKey(), entry.getValue());
			}
		}
		if(nodes != null) {
			node.defineNodes();
			for(Iterator i = nodes.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				List list = new ArrayList();
				node.nodes.put(entry.getKey(), list);
				for(Iterator j = ((List)entry.getValue()).iterator(); j.hasNext();) {
					Node subNode = new Node(node.idManager);
					list.add(subNode);
					((Node)j.next()).copy(subNode);
				}
			}
		}
	}
	
	/**
	 * The hash is over each map's size, the keys and values in insertion order, and children in
	 * list order, so two nodes holding the same pairs in a different order hash differently
	 * although equals finds them equal.
	 */
	public byte[] getHashCode() {
		if(blake == null) {
			blake = new Blake();
		}
		else {
			blake.reset();
		}
		digest();
		return blake.digest();
	}
	
	protected void digest() {
		if(values != null) {
			blake.update(values.size());
			for(Iterator i = values.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				blake.update((String)entry.getKey());
				blake.update((String)entry.getValue());
			}
		}
		if(nodes != null) {
			blake.update(nodes.size());
			for(Iterator i = nodes.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry)i.next();
				blake.update((String)entry.getKey());
				for(Iterator j = ((List)entry.getValue()).iterator(); j.hasNext();) {
					((Node)j.next()).digest();
				}
			}
		}
	}
	
	/**
	 * Text form with newline line breaks, readable again by load(String).
	 */
	public String buildString() {
		StringBuilder builder = new StringBuilder();
		save("\n", builder);
		return builder.toString();
	}
	
}
