package net.privoria.linksmap;

import net.privoria.model.Entity;

/**
 * Represents a cell in the map to store the entity type and some statuses
 */
class Cell {

    /**
     * The entity type of the items placed in the cell
     */
    Entity entity;

    /**
     * The number of items placed in the cell
     */
    int usage;

    /**
     * The id of the entity which has placed the first item of this cell
     */
    long ownerId;

    /**
     * Indicates that the cell holds a seed entity
     */
    boolean reachable;

    /**
     * Indicates that the cell holds an entity linked to the center cell
     */
    boolean onPath;

    /**
     * Clears the cell
     */
    void reset() {
        usage = 0;
        entity = null;
        ownerId = 0;

        reachable = false;
        onPath = false;
    }
}
