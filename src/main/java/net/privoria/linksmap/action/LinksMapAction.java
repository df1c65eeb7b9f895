package net.privoria.linksmap.action;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.a.h.selection.ItemAction;
import net.privoria.linksmap.LinksMap;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.LinksMapTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * Specific action to build the map of links
 */
public class LinksMapAction extends BackableAction {

    /**
     * The associated help topic
     */
    public static final Topic TOPIC = new LinksMapTopic(LinksMapTranslation.INSTANCE);

    /**
     * Number of cells per row and column of the map
     */
    private static final int SURFACE = 20;

    /**
     * The binder which contains the current action
     */
    private final IBinder provider;

    /**
     * The map of links : the core of this class
     */
    private final LinksMap map;

    /**
     * Constructor
     *
     * @param parent   The parent of the action
     * @param provider The provider which contains this action
     */
    protected LinksMapAction(Action parent, IBinder provider, Iterable seeds) {
        super(parent);

        this.provider = provider;

        map = new LinksMap(provider);

        for (Entity seed : (Iterable<Entity>) seeds)
            map.markSeed(seed);
    }

    /**
     * Constructor
     *
     * @param parent   The parent of the action
     * @param provider The provider which contains this action
     */
    public LinksMapAction(Action parent, AbstractBinder provider) {
        this(parent, provider, Collections.emptyList());
    }

    /**
     * Returns the binder which contains the current action
     *
     * @return The provider property
     */
    protected IBinder getProvider() {
        return provider;
    }

    @Override
    public boolean canExecute(ISession session) {
        // If the action has already been run, return false
        if (isSameTitleExecuted())
            return false;

        // If there are less than two entity types the map is not meaningful
        if (ForIterable.getSize(Model.listActive(getProvider().getRecordQuery())) <= 1)
            return false;

        // Display the action if the data provider can be used
        if (getProvider().isBlocked(session))
            return false;

        return true;
    }

    @Override
    protected ITranslation getTitle() {
        return LinksMapTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.COMPASS;
    }

    @Override
    protected Topic getTopic() {
        return TOPIC;
    }

    /**
     * Returns the map of links
     *
     * @return The map property
     */
    protected LinksMap getMap() {
        return map;
    }

    @Override
    protected void executeInternal(ISession session) {
        // Create the map of links
        getMap().build(session);

        // If no entity is placed, display something and return
        if (!getMap().hasPlaced()) {
            session.getConsole().textError(Translations.quantity0X(AbstractForm.notion));
            return;
        }

        // Display the map
        Set possibleKinds = new HashSet();
        int cellSide = 11;
        session.getConsole().draw(SURFACE * cellSide, SURFACE * cellSide);
        for (int rowIndex = 0; rowIndex < SURFACE; rowIndex++)
            for (int columnIndex = 0; columnIndex < SURFACE; columnIndex++) {
                int cellIndex = getMap().cellIndex(columnIndex, rowIndex);

                // If we have a real entity located at this place
                net.privoria.model.Entity entity = getMap().getCellRecord(cellIndex);
                if (entity != null) {
                    possibleKinds.add(entity);

                    // Adapt the inset of the cell
                    int colorWidth;
                    if (cellIndex == getMap().getCenter())
                        colorWidth = -2;
                    else if (getMap().isReachable(cellIndex))
                        colorWidth = 0;
                    else if (getMap().isOnPath(cellIndex))
                        colorWidth = 1;
                    else
                        colorWidth = 2;

                    session.getConsole().drawFilledRectangle(columnIndex * cellSide + colorWidth, rowIndex * cellSide + colorWidth, columnIndex * cellSide + cellSide - colorWidth - 1, rowIndex * cellSide + cellSide - colorWidth - 1, null, false, entity.getPosition(), false);

                    session.getConsole().drawAction(columnIndex * cellSide, rowIndex * cellSide, columnIndex * cellSide + cellSide, rowIndex * cellSide + cellSide, false, new CellAction(this, this, cellIndex));
                }
            }

        // If `center` is -1, we will build a legend and return
        if (getMap().getCenter() == -1) {
            boolean displayedOnce = false;
            for (net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) Model.listViewable(provider.getRecordQuery(), session)) {
                // If the entity type hasn't been placed on the map, continue
                if (!possibleKinds.contains(type))
                    continue;

                // Add space before the legend item except for the first item
                if (displayedOnce)
                    session.getConsole().smallSpace();

                // Display the legend item
                session.getConsole().gaugeSmall(type.getPosition(), 1.0).decoration(net.privoria.model.Entity.notionOf(type).plural());

                displayedOnce = true;
            }

            return;
        }

        // List the entities placed in the center cell
        session.getConsole().subSection(Translations.quantityX(getMap().getPath(), net.privoria.model.Entity.notionOf(getMap().getCellRecord(getMap().getCenter()))));
        for (Entity item : (Iterable<Entity>) getMap().getPath()) {
            session.getConsole().actionItem(new ItemAction(this, item));
            AbstractForm.print(session, item);
        }
    }
}
