/*
 * Preview size choices, each with a pixel count; NONE carries null instead of a number.
 */
package net.privoria.a.e.action;

public enum PreviewSize {

    NONE(null),
    SMALL(640),
    MEDIUM(4096),
    LARGE(11136),
    
    ;

    private final Integer pixels;
    
    private PreviewSize(Integer pixels) {
        this.pixels = pixels;
    }

    public Integer getPixels() {
        return this.pixels;
    }
    
}
