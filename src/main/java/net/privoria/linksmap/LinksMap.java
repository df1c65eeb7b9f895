package net.privoria.linksmap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;

/**
 * LinksMap class places entities on a grid according to the link fields connecting them.
 * Linked entities are placed close to each other.
 */
public class LinksMap {

    /**
     * Surface of the grid: number of cells per row and column
     */
    private static final int SURFACE = 20;

    /**
     * Number of angular steps on a full circle
     */
    private static final int ANGLES = 80;

    /**
     * Angle between two consecutive steps, used to generate the table
     */
    private static final double angleStep = (2.0 * Math.PI) / ANGLES;

    /**
     * Table of sine values for the first quadrant of the unit circle
     */
    private static final double[] sinTable = new double[ANGLES / 4 + 1];

    // Initializes the table of sine values for the first quadrant
    static {
        int index = 0;
        for (double angleRad = 0.0; angleRad <= Math.PI / 2.0; angleRad += angleStep) {
            sinTable[index] = Math.sin(angleRad);
            index++;
        }
    }

    /**
     * Returns the sine of a given angle step, read from the table.
     *
     * @param angle The input angle, in steps of a full circle divided by ANGLES
     * @return The sine of the input angle
     */
    public static double sin(int angle) {
        // Angle is in the 1st Quadrant [0, pi/2[
        if (angle < ANGLES / 4)
            return sinTable[angle];

        // Angle is in the 2nd Quadrant [pi/2, pi[
        if (angle < ANGLES / 2)
            return sinTable[ANGLES / 2 - angle];

        // Angle is in the 3rd Quadrant [pi, 3pi/2[
        angle -= ANGLES / 2;
        if (angle < ANGLES / 4)
            return -sinTable[angle];

        // Angle is in the 4th Quadrant [3pi/2, 2pi[
        return -sinTable[ANGLES / 2 - angle];
    }

    /**
     * Returns the cosine of a given angle step, as the sine a quarter turn ahead.
     *
     * @param angle The input angle, in steps of a full circle divided by ANGLES
     * @return The cosine of the input angle
     */
    public static double cos(int angle) {
        return sin((angle + ANGLES / 4) % ANGLES);
    }


    /**
     * The binder hosting this map instance
     */
    private final IBinder host;

    /**
     * A collection of IDs for entities that should be used as starting points when placing the map
     */
    private final Set seedIds;

    /**
     * A collection of IDs for entities that have already been processed
     */
    private final Set visitedIds;

    /**
     * The array of cells in the grid (each entity is placed in a cell)
     */
    private Cell[] cells;

    /**
     * The number of non-empty cells
     */
    private int count;

    /**
     * The list of entities placed in the center cell
     */
    private final ItemList path;

    /**
     * Index of the selected center cell
     * This value is set to -1 if no cell is selected
     */
    private int center;

    /**
     * The maximum number of items that can be placed in a single cell of the grid
     */
    private int maxUsage;

    /**
     * A set containing all the link fields that are involved in the map
     */
    private final Set linkedSet;

    /**
     * Constructor
     */
    public LinksMap(IBinder host) {
        super();

        this.host = host;

        seedIds = new HashSet();

        visitedIds = new HashSet();

        cells = new Cell[SURFACE * SURFACE];
        for (int i = 0; i < cells.length; i++)
            cells[i] = new Cell();

        path = new ItemList();

        center = -1;

        linkedSet = new LinkedHashSet();
    }

    /**
     * Returns the host property
     *
     * @return The host property
     */
    protected IBinder getHost() {
        return host;
    }

    /**
     * Mark some records as entities from which the map will start
     * This method should be called only during the initialization of the map
     */
    public void markSeed(Entity entity) {
        seedIds.add(entity.getId());
    }

    /**
     * Returns the center of the map
     *
     * @return The center of the map
     */
    public int getCenter() {
        return center;
    }

    /**
     * Sets the center of the map
     *
     * @param center The new position of the center
     */
    public void setCenter(int center) {
        this.center = center;
    }

    /**
     * Final build of the map just before printing
     */
    public void build(ISession session) {
        // Erase the previous build of the map
        reset();

        // Collect the link fields and the entity types having items
        {
            List kindList = new ArrayList();
            long size = 0;
            for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) Model.listActive(getHost().getRecordQuery())) {
                if (entity.isEmbedded())
                    continue;

                for (AbstractField field : entity.getVisibleFields(session)) {
                    LinkField linkField = field.asLinkField();
                    if (linkField == null)
                        continue;

                    if (linkedSet.contains(linkField))
                        continue;

                    if (linkedSet.contains(linkField.getOtherField()))
                        continue;

                    linkedSet.add(linkField);
                }

                long entitySize = ForIterable.getSize(getHost().getVisibleEntities(entity));
                if (entitySize == 0)
                    continue;

                kindList.add(entity);
                size += entitySize;
            }

            // If there are more items than the maximum number of items, we'll increase
            // `maxUsage` to distribute them all in the grid
            int cells = SURFACE * SURFACE;
            int range = cells - kindList.size();
            int maximum = (int) (size / Math.max(1, range));
            maxUsage = 1 + 3 * maximum;

            // Place all items, starting from the middle of the grid
            for (net.privoria.model.Entity entity : (List<net.privoria.model.Entity>) kindList)
                for (Entity item : (Iterable<Entity>) getHost().getVisibleEntities(entity))
                    spread(session, item, cellIndex(SURFACE / 2, SURFACE / 2), null, 0);
        }
    }

    /**
     * Indicates whether the link map has placed at least some entities
     *
     * @return true if the link map has placed at least some entities, otherwise false
     */
    public boolean hasPlaced() {
        // If no entity has been placed
        if (count == 0)
            return false;

        // In other cases
        return true;
    }

    /**
     * Clears all link map properties in order to reuse the current instance
     */
    protected void reset() {
        linkedSet.clear();

        visitedIds.clear();

        for (Cell cell : cells)
            cell.reset();

        path.clear();

        count = 0;
    }

    /**
     * Returns the entity type stored in the cell designated by its index
     *
     * @param cellIndex The cell's index
     * @return The entity type stored in the cell or null if the cell is empty
     */
    public net.privoria.model.Entity getCellRecord(int cellIndex) {
        return cells[cellIndex].entity;
    }

    /**
     * Checks if the specified cell holds an entity linked to the center cell
     *
     * @param cellIndex The cell's index
     * @return true if the cell is linked to the center cell, otherwise false
     */
    public boolean isOnPath(int cellIndex) {
        return cells[cellIndex].onPath;
    }

    /**
     * Checks if the specified cell holds a seed entity
     *
     * @param cellIndex The cell's index
     * @return true if the cell holds a seed or if there are no seeds, otherwise false
     */
    public boolean isReachable(int cellIndex) {
        // If there are no seeds, every cell counts as reachable
        if (seedIds.isEmpty())
            return true;

        return cells[cellIndex].reachable;
    }

    /**
     * Returns the list of entities placed in the center cell
     *
     * @return The path property
     */
    public ItemList getPath() {
        return path;
    }

    /**
     * Distributes in an algorithmic way the entities involved in the map
     *
     * @param session  The current session
     * @param entity   The current entity
     * @param cell     The cell index where the algorithm starts to build the map
     * @param origin   The entity which has referenced `entity` in order to place
     *                 the latest close to it
     * @param distance The number of links followed from the starting entity to the current entity
     */
    protected void spread(ISession session, Entity entity, int cell, Entity origin, int distance) {
        // If the entity has already been placed, return
        if (visitedIds.contains(entity.getId()))
            return;

        // Set that the entity has been visited
        visitedIds.add(entity.getId());

        // Retrieve the index of a free cell on the spiral path starting
        // from `cell`
        int index = findCell(cell, AbstractForm.getModelOf(entity), origin);
        if (index < 0)
            return;

        // If the entity is a seed
        if (seedIds.contains(entity.getId()))
            cells[index].reachable = true;

        // If the entity is referenced from the `center` cell
        if ((cell == center) && (distance > 0))
            cells[index].onPath = true;

        // If the entity is placed in the `center` cell
        if (index == center) {
            path.addItem(entity);

            if (distance > 0)
                cells[cell].onPath = true;
        }

        // Process neighbors recursively
        for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(entity, session)) {
            LinkField linkField = field.asLinkField();
            if (linkField == null)
                continue;

            if (!linkedSet.contains(linkField))
                continue;

            for (Entity otherEntity : (Iterable<Entity>) linkField.getCalculatedValues(session, entity))
                spread(session, otherEntity, index, entity, distance + 1);
        }
    }

    /**
     * Finds a free cell in the grid for the specified entity
     *
     * @param relativeIndex The index of the cell from which the search will begin
     * @param type          The type of the entity
     * @param origin        The entity which has referenced `entity`
     *                      in order to place the latest close to it
     * @return The index of the cell or -1 if the entity cannot be placed in a cell
     */
    protected int findCell(int relativeIndex, net.privoria.model.Entity type, Entity origin) {
        // Calculate the grid coordinates from the `relativeIndex` index
        int x = relativeIndex % SURFACE;
        int y = relativeIndex / SURFACE;

        // Explore the grid on circles of growing radius
        for (int r = 0; r < ANGLES; r++) {
            // Initialize an empty result for this radius
            int emptyIndex = -1;
            int differentIndex = -1;

            int previousCellIndex = -1;
            for (int angle = 0; angle < ANGLES; angle++) {
                // Calculate the new position on the circle
                int newX = (int) (x + (r * LinksMap.cos(angle)));
                int newY = (int) (y + (r * LinksMap.sin(angle)));

                // If the coordinate is out of the grid, continue
                if (newX < 0 || newY < 0 || newX >= SURFACE || newY >= SURFACE)
                    continue;

                int cellIndex = cellIndex(newX, newY);

                if (cellIndex == previousCellIndex)
                    continue;

                previousCellIndex = cellIndex;

                // If the cell is empty, remember it as a candidate
                if (cells[cellIndex].entity == null) {
                    emptyIndex = cellIndex;
                    continue;
                }

                // Skip cells holding another entity type
                if (cells[cellIndex].entity != type)
                    continue;

                if (origin != null) {
                    // Skip cells marked with the owner id -1
                    if (cells[cellIndex].ownerId == -1)
                        continue;

                    // Remember a cell of the same type placed by another owner, if it is not full
                    if (cells[cellIndex].ownerId != origin.getId()) {
                        if (cells[cellIndex].usage < maxUsage) {
                            differentIndex = cellIndex;
                            continue;
                        }
                    }
                }

                // If the cell is already full, continue looking
                if (cells[cellIndex].usage == maxUsage)
                    continue;

                // Otherwise the cell fits, add an element to the cell's usage
                cells[cellIndex].usage++;

                // We can return this index
                return cellIndex;
            }

            // If a cell of another owner is available, use it
            if (differentIndex != -1) {
                cells[differentIndex].usage++;
                return differentIndex;
            }

            // If a new cell is available
            if (emptyIndex != -1) {
                // Fill the cell and increase the total number of non-empty cells
                cells[emptyIndex].entity = type;
                cells[emptyIndex].usage = 1;

                if (origin != null)
                    cells[emptyIndex].ownerId = origin.getId();

                count++;

                // Return the index
                return emptyIndex;
            }
        }

        return -1;
    }

    /**
     * Returns the index of the cell located at the given `x + SURFACE * y` position
     *
     * @param x The abscissa of the cell to find
     * @param y The ordinate of the cell to find
     * @return The index of the cell
     */
    public int cellIndex(int x, int y) {
        return y * SURFACE + x;
    }

}
