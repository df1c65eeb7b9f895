/*
 * Carries an image URL and hands itself to the terminal's display overload for this type, which
 * decides how to show it.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Terminal;

public class WebImageBlock extends Block {

    private String url;
    
    public WebImageBlock(String url){
        this.url = url;
    }
    
    @Override
    public final void display(Terminal terminal) {
        terminal.display(this);
    }
    
    public String getURL(){
        return this.url;
    }

}
