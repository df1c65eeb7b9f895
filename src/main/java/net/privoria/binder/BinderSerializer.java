/*
 * Writes a binder's model as keyword-led text records and reads them back. saveAsText emits one
 * binder record of module serials, one abstract_definition per kept definition, one options
 * record, then an entity_key per stored entity followed by an entity_value per entity.
 * loadFromText consumes the sections in that sequence: it binds modules by serial, finds or
 * creates definitions, creates a form per key and remaps saved ids to the new forms, then loads
 * field values. Both directions build record text in the one buffer field, so an instance must not
 * run two calls at once.
 */
package net.privoria.binder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.sync.SyncCounters;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.a.restore.UserDateStamp;
import net.privoria.rule.Rule;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForMemory;
import net.privoria.forjava.ForSet;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.file.ITextReader;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.IdManager;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.user.IUser;

public class BinderSerializer {
	
	// Entities of the definition plus those referenced through link fields of other definitions
	protected static Iterable collectEntities(AbstractBinder model, net.privoria.model.Entity entity) {
		// The set drops entities reached twice and keeps first-seen order, which decides the file
		// ids saveAsText hands out.
		LinkedHashSet result = new LinkedHashSet();
		// The definition's own entities go in first, so they precede any linked ones in the
		// ordering.
		ForSet.add(result, model.listEntities(entity));
		try {
			// Failures are swallowed at each level: one in the outer listing keeps whatever was
			// gathered, inner ones skip just that field or entity.
			for(net.privoria.model.Entity e : (Iterable<net.privoria.model.Entity>) Model.listActive(model.getQuery())) {
				if(e == entity) continue;
				for(AbstractField f : e.getFieldList()) {
					LinkField linkField = f.asLinkField();
					if(linkField == null) continue;
					// Only link fields pointing at this definition contribute; their raw values on
					// each entity of the other definition join the set.
					if(linkField.getAbstractDefinition() != entity) continue;
					try {
						for(Entity e2 : (Iterable<Entity>) model.listEntities(e)) {
							try {
								ForSet.add(result, linkField.getRawValues(e2));
							}
							catch(Throwable ignored) {
							}
						}
					}
					catch(Throwable ignored) {
					}
				}
			}
		}
		catch(Throwable ignored) {
		}
		return result;
	}

	private final AbstractBinder model;

	/**
	 * When set, saving keeps only non-selectable definitions and starts their ids at
	 * reservedFreeId. Loading skips module binding and grants all rights to the first user.
	 */
	private final boolean reserved;

	/**
	 * Read only when reserved; values below 2000 are raised to 2000.
	 */
	private final int reservedFreeId;

	/**
	 * When set, saving drops each entity's serial and loading ignores stored serials in favour of
	 * the model default.
	 */
	private final boolean omitSerial;

	/**
	 * Scratch text reused by every record; each step clears it before appending.
	 */
	private final StringBuilder buffer;

	public AbstractBinder getModel() {
		return this.model;
	}

	public BinderSerializer(AbstractBinder model, boolean reserved, int reservedFreeId, boolean omitSerial) {
		this.model = model;
		this.reserved = reserved;
		this.reservedFreeId = reservedFreeId;
		this.omitSerial = omitSerial;
		buffer = new StringBuilder();
	}

	/**
	 * Not reserved and serials kept.
	 */
	public BinderSerializer(AbstractBinder model) {
		this(model, false, 0, false);
	}

	protected Model getStore() {
		return model.getQuery();
	}

	/**
	 * The counters are used loosely: created counts definitions written, updated counts entity
	 * keys, and deleted counts field values written.
	 */
	public SyncCounters saveAsText(ISession session, ITextWriter writer) {
		SyncCounters counters = new SyncCounters();
		// This first pass marks definitions having at least one non-temporary entity, for the
		// filter below. It also calls invalidateField for each field of every collected entity.
		Set<net.privoria.model.Entity> entitiesWithCreatedForms = new HashSet<net.privoria.model.Entity>();
		for(net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) getStore().getModelEntities()) {
			for(Entity e : (Iterable<Entity>) collectEntities(getModel(), entity)) {
				if(!e.isTemporary()) entitiesWithCreatedForms.add(entity);
				for(AbstractField f : entity.getFieldList()) AbstractForm.invalidateField(e, f);
			}
		}
		// The binder record takes ids from 1000. Definitions and later records take ids from 2000
		// up, matching the free id loadFromText sets after reading the binder record.
		IdManager idManager = new IdManager(1000);
		final int MATRICULATION = 2000;
		{
			Node node = new Node(idManager);
			// Each module becomes a native child pointing at the module and holding its serial,
			// which loadFromText matches on.
			for(Object object : getStore().getAllModules()) {
				IWithSerial withSerial = (IWithSerial)object;
				INodeSaver child = node.addNode("native");
				child.setOtherPointer(withSerial);
				withSerial.getSerial().save(child);
			}
			buffer.setLength(0);
			buffer.append("binder ");
			node.save(writer.getLineSeparator(), buffer);
			writer.writeLine(buffer.toString());
		}
		idManager.setFreeId(MATRICULATION);
		// For example, reservedFreeId 2500 starts definition ids at 2500, while 1500 keeps 2000.
		if(reserved) idManager.setFreeId(Math.max(MATRICULATION, reservedFreeId));
		for(net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) getStore().getModelEntities()) {
			if(entity.isNotCreated()) continue;
			// Reserved saves skip selectable definitions. Otherwise a definition is skipped only
			// when it is not selectable, has no edit access, has no fields and has no
			// non-temporary entity.
			if(reserved ? entity.isSelectable() : !entity.isSelectable() && !entity.hasAccess(session, EntityAccessRight.EDIT_TYPE, null) && ForIterable.isEmpty(entity.getFieldList()) && !entitiesWithCreatedForms.contains(entity)) continue;
			{
				Node node = new Node(idManager);
				// All persistence varieties go into one node; loadFromText applies them back by variety
				// index.
				for(int i = 0; i < net.privoria.model.Entity.fixedVarietyCount; i++) entity.getPersistence(i).save(node, true);
				buffer.setLength(0);
				node.save(writer.getLineSeparator(), buffer);
				writer.writeLine("abstract_definition " + buffer.toString());
				// Each written definition counts as created.
				counters.incrementCreated();
			}
		}
		{
			Node node = new Node(idManager);
			// One options record bundles the file index under synchronization, categories,
			// reports, markup, watermark settings and text history.
			getModel().getFileIndex().saveTo((INodeSaver)node, "synchronization");
			getModel().getCategoryList().save(node, true);
			getModel().getReportList().save(node, true);
			getModel().getMarkupSet().save(node, true);
			getModel().getWatermarkSettings().save(node, true);
			getModel().getTextHistory().save(node, true);
			// Starts from the model default and ends one past the largest serial among
			// non-temporary entities; default 5 with serials 3 and 9 gives 10.
			Long nextEntityMatriculation = getModel().getDefaultLong();
			for(net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) getStore().getModelEntities()) for(Entity e : (Iterable<Entity>) collectEntities(getModel(), entity)) {
				if(e.isTemporary()) continue;
				Double v = (Double)getStore().getSerialStore().getValue(session, e);
				if(v != null) {
					long currentValue = v.longValue();
					if(nextEntityMatriculation == null) nextEntityMatriculation = currentValue + 1;
					else if(currentValue >= nextEntityMatriculation) nextEntityMatriculation = currentValue + 1;
				}
			}
			node.setLong("next_entity_matriculation", nextEntityMatriculation);
			buffer.setLength(0);
			buffer.append("options ");
			node.save(writer.getLineSeparator(), buffer);
			writer.writeLine(buffer.toString());
		}
		UserIdMap userIdMap = new UserIdMap(getModel());
		{
			// File ids for entities start at 100001 and rise in collectEntities order. The key
			// pass records each in userIdMap, which the value pass needs.
			long nextId = 100001;
			FavoriteSet favoriteSet = getModel().getFavorites();
			buffer.setLength(0);
			for(net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) getStore().getModelEntities()) for(Entity e : (Iterable<Entity>) collectEntities(getModel(), entity)) {
				if(e.isTemporary()) continue;
				Node node = new Node(idManager);
				long p = nextId;
				nextId++;
				userIdMap.putMapping(e.getId(), p);
				node.setLong("id", p);
				node.setPointer("entity_definition", e.getEntityType());
				// Missing creation date or user are filled from the session, so each key carries
				// both.
				UserDateStamp stamp = new UserDateStamp(getModel().getUserContext(), e.getCreationStamp());
				if(stamp.getDate() == null) stamp.setDate(session.getDateManager().getCurrentDate());
				if(stamp.getUser() == null) stamp.setUser(session.getUser());
				stamp.saveToNode(node.addNode("creation"), userIdMap);
				if(!omitSerial) {
					Double v = (Double)getStore().getSerialStore().getValue(session, e);
					if(v != null) node.setLong("serial", v.longValue());
				}
				{
					Double v = (Double)getStore().getOrderStore().getValue(session, e);
					if(v != null) node.setLong("order", v.longValue());
				}
				// A failure reading the state leaves the archived flag unset.
				try {
					if(e.getState() == State.ARCHIVED) node.setBoolean("archived", true);
				}
				catch(Throwable ignored) {
				}
				if(favoriteSet.isFavorite(e.getId())) node.setBoolean("favorite", true);
				buffer.setLength(0);
				buffer.append("entity_key ");
				node.save(writer.getLineSeparator(), buffer);
				writer.writeLine(buffer.toString());
				buffer.setLength(0);
				counters.incrementUpdated();
			}
		}
		{
			// Only fields in the store's selectable set that are filled on the entity are written.
			Set selectable = new HashSet();
			getStore().collectAllSelectable(selectable);
			buffer.setLength(0);
			Node node = new Node(idManager);
			for(net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) getStore().getModelEntities()) for(Entity e : (Iterable<Entity>) collectEntities(getModel(), entity)) {
				if(e.isTemporary()) continue;
				node.reset();
				// One node is reset and reused per entity; its id is the file id assigned in the
				// key pass.
				node.setLong("id", userIdMap.getMapped(e.getId()));
				{
					// Lock owner -1 is written as is; any other owner is translated through
					// userIdMap.
					Long w = getStore().getLockOwner(session, e);
					if(w != null) {
						if(w != -1) w = userIdMap.getMapped(w);
						node.setLong("lock", w);
					}
				}
				Iterable<AbstractField> fieldList = entity.getFieldList();
				for(AbstractField field : fieldList) {
					if(!selectable.contains(field)) continue;
					if(!field.isFilled(e)) continue;
					INodeSaver child = node.addNode("field");
					child.setOtherPointer(field);
					field.saveValues(session, e, child, userIdMap);
					// Each written field value is counted in deleted.
					counters.incrementDeleted();
					AbstractForm.invalidateField(e, field);
				}
				{
					buffer.setLength(0);
					buffer.append("entity_value ");
					node.save(writer.getLineSeparator(), buffer);
					writer.writeLine(buffer.toString());
					buffer.setLength(0);
				}
			}
		}
		return counters;
	}

	// Each record starts with a keyword line; lines beginning with a tab continue the current record.
	public SyncCounters loadFromText(ISession session, ITextReader reader) {
		// Each loop below consumes only lines with its own keyword. The first other keyword line
		// ends the loop and stays in line for the next one, so sections must come in saveAsText's
		// order, and any section may be empty.
		SyncCounters counters = new SyncCounters();
		// Ids come from the store's own IdManager. When not reserved it is reset to 2000 after the
		// binder record, matching saveAsText.
		IdManager idManager = getStore().getIdManager();
		// All loading writes run as the system user.
		SetUserSession userSession = new SetUserSession(session, getModel().getUserContext().getSystemUser());
		final int MATRICULATION = 2000;
		String line = reader.readLine();
		boolean end = false;
		buffer.setLength(0);
		// Lines are trimmed and joined with spaces into buffer. A non-continuation line flushes
		// the record gathered so far and has its keyword stripped, or ends the loop if the keyword
		// is another. A null line flushes and ends too.
		while(true) {
			boolean block = false;
			if(line == null) {
				block = true;
				end = true;
			}
			else {
				if(Node.isBeginTab(line)) {
				}
				else {
					if(line.startsWith("binder ")) {
						line = line.substring("binder ".length());
					}
					else end = true;
					if(buffer.length() > 0) block = true;
				}
			}
			if(block) {
				// Each saved serial binds to the first still-unbound module with an equal serial,
				// which is then removed so no module is bound twice; unmatched entries are
				// ignored.
				if(!reserved) {
					Node node = new Node(idManager);
					node.load(buffer.toString());
					Set<IWithSerial> serialObjects = new LinkedHashSet<IWithSerial>();
					ForSet.add(serialObjects, getStore().getAllModules());
					for(INodeLoader nativeNode : (Iterable<INodeLoader>) node.getNodes("native")) {
						Serial serial = Serial.fromLoad(nativeNode);
						for(Iterator<IWithSerial> iterator = serialObjects.iterator(); iterator.hasNext();) {
							IWithSerial withSerial = iterator.next();
							if(!withSerial.getSerial().equals(serial)) continue;
							nativeNode.getSelfPointer(withSerial);
							iterator.remove();
							break;
						}
					}
				}
				buffer.setLength(0);
			}
			if(end) break;
			buffer.append(" ");
			buffer.append(ForString.trim(line));
			line = reader.readLine();
		}
		buffer.setLength(0);
		if(!reserved) {
			idManager.setFreeId(MATRICULATION);
			getModel().onInit();
		}
		// Maps each definition to its node, so persistence is applied only once every definition
		// exists.
		Map entityNodes = new HashMap();
		end = false;
		buffer.setLength(0);
		while(true) {
			boolean block = false;
			if(line == null) {
				block = true;
				end = true;
			}
			else {
				if(Node.isBeginTab(line)) {
				}
				else {
					if(line.startsWith("abstract_definition ")) {
						line = line.substring("abstract_definition ".length());
					}
					else end = true;
					if(buffer.length() > 0) block = true;
				}
			}
			if(block) {
				Node node = new Node(idManager);
				node.load(buffer.toString());
				Serial serial = Serial.fromLoad(node);
				Notion notion = Notion.fromLoad(node);
				// A definition already in the binder, such as the users', takes the loaded node.
				net.privoria.model.Entity entity = Serial.isNullOrEmpty(serial) ? null : getStore().findEntity(serial);
				// Definitions with an empty serial or none found are created from the serial and
				// notion.
				if(entity == null) entity = getStore().createEntity(serial, notion);
				entityNodes.put(entity, node);
				counters.incrementCreated();
				buffer.setLength(0);
			}
			if(end) break;
			buffer.append(" ");
			buffer.append(ForString.trim(line));
			line = reader.readLine();
		}
		buffer.setLength(0);
		// Varieties form the outer loop, so every loaded definition receives variety 0 before any
		// receives variety 1.
		for(int i = 0; i < net.privoria.model.Entity.fixedVarietyCount; i++) for(net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) getStore().getModelEntities()) {
			Node node = (Node)entityNodes.get(entity);
			if(node == null) continue;
			entity.getPersistence(i).load(node);
		}
		// With no users nothing is granted. Otherwise the first user gets all rights on each
		// loaded definition and its fields, parts and rules.
		if(reserved) {
			IUser user = (IUser)ForIterable.getFirst(getModel().getUserContext().getUsers());
			if(user != null) for(net.privoria.model.Entity entity : (Set<net.privoria.model.Entity>) entityNodes.keySet()) {
				getStore().getAccessResolver().grantAllRights(userSession, entity, user);
				for(AbstractField field : entity.getFieldList()) getStore().getAccessResolver().grantAllRights(userSession, field, user);
				for(EntityType part : entity.getParts()) getStore().getAccessResolver().grantAllRights(userSession, part, user);
				for(Rule rule : entity.getRules()) getStore().getAccessResolver().grantAllRights(userSession, rule, user);
			}
		}
		end = false;
		buffer.setLength(0);
		while(true) {
			boolean block = false;
			if(line == null) {
				block = true;
				end = true;
			}
			else {
				if(Node.isBeginTab(line)) {
				}
				else {
					if(line.startsWith("options ")) {
						line = line.substring("options ".length());
					}
					else end = true;
					if(buffer.length() > 0) block = true;
				}
			}
			if(block) {
				Node node = new Node(idManager);
				node.load(buffer.toString());
				// Favorites are read here as well as from entity keys.
				getModel().getFileIndex().loadFrom((INodeLoader)node, "synchronization");
				getModel().getCategoryList().load(node);
				getModel().getReportList().load(node);
				getModel().getMarkupSet().load(node);
				getModel().getFavorites().load(node);
				getModel().getWatermarkSettings().load(node);
				getModel().getTextHistory().load(node);
				getModel().refresh();
				Long nextEntityMatriculation = node.getLong("next_entity_matriculation");
				// The file holds one past the largest serial, so the model gets the largest
				// itself: 10 becomes 9.
				if(nextEntityMatriculation != null) getModel().setLong(nextEntityMatriculation - 1);
				buffer.setLength(0);
			}
			if(end) break;
			buffer.append(" ");
			buffer.append(ForString.trim(line));
			line = reader.readLine();
		}
		buffer.setLength(0);
		// Both branches make the same call.
		if(reserved) getModel().refreshIfEditable(userSession);
		else getModel().refreshIfEditable(userSession);
		// A fresh map now translates file ids back to the ids of forms created below.
		UserIdMap userIdMap = new UserIdMap(getModel());
		end = false;
		buffer.setLength(0);
		{
			Node node = new Node(idManager);
			while(true) {
				boolean block = false;
				if(line == null) {
					block = true;
					end = true;
				}
				else {
					if(Node.isBeginTab(line)) {
					}
					else {
						if(line.startsWith("entity_key ")) {
							line = line.substring("entity_key ".length());
						}
						else end = true;
						if(buffer.length() > 0) block = true;
					}
				}
				if(block) {
					node.reset();
					node.load(buffer.toString());
					EntityType entityType = (EntityType)node.getPointer("entity_definition");
					// A key without a definition pointer is reported as a failure unless reserved,
					// where it is skipped silently.
					if(entityType == null && !reserved) ForTester.onFail();
					else if(entityType != null) {
						Long id = node.getLong("id");
						if(id == null) ForTester.onFail();
						else {
						// Each key yields a form of its definition, and the saved id maps to that
						// form's id for the value pass.
						AbstractForm form = getModel().getEntity(userSession, entityType);
						userIdMap.putMapping(id, form.getId());
						UserDateStamp stamp = new UserDateStamp(getModel().getUserContext());
						stamp.loadFromNode(node.getNode("creation"), userIdMap, userSession);
						form.getDependencies().setUser(stamp.getUser());
						form.getDependencies().setDate(stamp.getDate());
						{
							// State is always set, to ARCHIVED when flagged and CREATED otherwise.
							boolean archived = node.getBooleanOrFalse("archived");
							if(archived) getStore().setState(userSession, form, State.ARCHIVED);
							else getStore().setState(userSession, form, State.CREATED);
						}
						if(node.getBooleanOrFalse("favorite")) getModel().getFavorites().addFavorite(form.getId());
						Long nextEntityMatriculation;
						{
							// A stored serial, unless omitSerial, also becomes the model's long
							// value. Otherwise the model default is stored as the serial.
							nextEntityMatriculation = node.getLong("serial");
							if(nextEntityMatriculation != null && !omitSerial) getModel().setLong(nextEntityMatriculation);
							else nextEntityMatriculation = getModel().getDefaultValue();
						}
						getStore().getSerialStore().storeValue(userSession, form, Double.valueOf(nextEntityMatriculation.longValue()));
						{
							Long v = node.getLong("order");
							if(v != null) getStore().getOrderStore().storeValue(userSession, form, (double)v);
						}
						form.onCreate();
						counters.incrementUpdated();
						}
					}
					buffer.setLength(0);
				}
				if(end) break;
				buffer.append(" ");
				// Key and value lines are appended untrimmed, unlike the earlier sections.
				buffer.append(line);
				line = reader.readLine();
			}
		}
		buffer.setLength(0);
		ForMemory.garbageCollect();
		end = false;
		buffer.setLength(0);
		{
			Node node = new Node(idManager);
			while(true) {
				boolean block = false;
				if(line == null) {
					block = true;
					end = true;
				}
				else {
					if(Node.isBeginTab(line)) {
					}
					else {
						if(line.startsWith("entity_value ")) {
							line = line.substring("entity_value ".length());
						}
						else end = true;
						if(buffer.length() > 0) block = true;
					}
				}
				if(block) {
					node.reset();
					node.load(buffer.toString());
					buffer.setLength(0);
					// Records whose id had no loaded key map to null and are skipped.
					Long mappedId = userIdMap.getMapped(node.getLong("id").longValue());
					if(mappedId != null) {
						Entity entity = getModel().getEntityById(mappedId.longValue());
						{
							Long w = node.getLong("lock");
							if(w != null) {
								// As when saving, -1 stays as is and other lock owners are mapped.
								if(w != -1) w = userIdMap.getMapped(w);
								getStore().setLockOwner(userSession, entity, w);
							}
						}
						for(INodeLoader fieldNode : (Iterable<INodeLoader>) node.getNodes("field")) {
							// The field comes from the pointer stored by setOtherPointer on save;
							// an unresolved one is reported and skipped.
							AbstractField field = (AbstractField)fieldNode.getOtherPointer();
							if(field == null) {
								ForTester.onFail();
								continue;
							}
							field.loadValues(userSession, entity, fieldNode, userIdMap);
							counters.incrementDeleted();
							AbstractForm.invalidateField(entity, field);
						}
					}
				}
				if(end) {
					buffer.setLength(0);
					break;
				}
				buffer.append(' ');
				buffer.append(line);
				line = reader.readLine();
			}
		}
		// One final refresh after all values are loaded.
		getModel().refresh();
		return counters;
	}
}
