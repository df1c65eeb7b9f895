/*
 * Holds the display settings for the binder list: whether the first binder opens at launch, the
 * sort order, and a set of excluded binder ids. loadSettings must run before the getters read
 * stored values; it loads the two fixed settings and then reads the excluded ids from numbered
 * settings. setExcluded changes the in-memory set and then rewrites every numbered setting, so the
 * stored list always matches the set. buildSettings draws the settings section and hands sort
 * choice to SortOrderAction and the launch option to OpenFirstField.
 */
package net.privoria.a.e.action;

import java.util.LinkedHashSet;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.ui.action.Action;

public class CentralSettings implements ISettings {

    public final BooleanSetting openFirstSetting;

    public final StringSetting sortSetting;

    /**
     * Keeps insertion order, so the numbered settings are written back in the order the ids were
     * added.
     */
    private final Set excludedIds;

    public CentralSettings() {
        this.openFirstSetting = new BooleanSetting("openFirst");
        this.sortSetting = new StringSetting("bindersSort");
        this.excludedIds = new LinkedHashSet();
    }

    @Override
    public Type getType() {
        return Type.DISPLAY;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public void loadSettings(ISettingManager manager) {

        manager.load(this.openFirstSetting);
        manager.load(this.sortSetting);
        
        // Excluded ids are stored as numbered settings ending at the first empty one
        for(int i = 0; ; i++) {
            // Numbering starts at 1, so the first key is centralExcludedId1.
            StringSetting setting = new StringSetting("centralExcludedId" + (i + 1));
            manager.load(setting);
            String id = setting.getValue();
            if(ForString.isNullOrEmpty(id)) {
                break;
            }
            this.excludedIds.add(id);
        }

    }
    
    /**
     * An in-memory override; when non-null, getSortOrder returns it instead of the stored name,
     * and ChooseSortOrderAction resets it to null.
     */
    SortOrder sortOrder;
    
    public SortOrder getSortOrder() {
        if(this.sortOrder != null) {
            return this.sortOrder;
        }
        return findSortOrder();
    }
    
    /**
     * Matches the stored name exactly against each enum constant name; an empty, unknown or
     * differently cased value falls back to ALPHA.
     */
    protected SortOrder findSortOrder() {
        for(SortOrder i : SortOrder.values()) {
            if(ForString.equalsExact(i.name(), this.sortSetting.getValue())) {
                return i;
            }
        }
        return SortOrder.ALPHA;
    }
    
    public void setSortOrder(SortOrder p) {
        this.sortOrder = p;
    }
    
    @Override
    public void buildSettings(ISession session, Action parent) {

        session.getConsole().subSection(AbstractBinder.BINDER_NOTION.plural());
        session.getConsole().field(parent, new TranslationFormatted("$1 the first at launch", "$1 le premier au lancement", PredefinedTranslations.OPEN), new OpenFirstField(this, session));
        session.getConsole().actionOpenableIconDecoration(new SortOrderAction(this, parent, parent));
        // Reads the stored order directly, ignoring the override; only an order other than ALPHA
        // is shown next to the sort action.
        if(findSortOrder() == SortOrder.ALPHA) {
        }
        else {
            session.getConsole().value(findSortOrder().getTranslation());
        }
        
    }

    public boolean isExcluded(String id) {
        return this.excludedIds.contains(id);
    }

    /**
     * Rewrites the whole list: with {a, b} after excluding b, it saves centralExcludedId1=a and
     * centralExcludedId2=b, then an unset centralExcludedId3. After removing one of three ids, the
     * third slot is saved unset, so loading stops there.
     */
    public void setExcluded(ISettingManager manager, String id, boolean p) {
        if(p) {
            this.excludedIds.add(id);
        }
        else {
            this.excludedIds.remove(id);
        }
        int i = 0;
        for(String excludedId : (Set<String>) this.excludedIds) {
            StringSetting setting = new StringSetting("centralExcludedId" + (i + 1));
            setting.setValue(excludedId);
            manager.save(setting);
            ++i;
        }
        // Clears the setting after the last one so that loading stops there
        StringSetting previous = new StringSetting("centralExcludedId" + (i + 1));
        manager.save(previous);
    }

}
