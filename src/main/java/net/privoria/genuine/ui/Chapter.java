/*
 * Holds one chapter of a form: a bar tint, bar action blocks, title and footer text blocks, and a
 * singly linked list of sections starting at firstSection, while chapters themselves chain through
 * next. Adding a bar action block whose icon is Icon.MORE also records it as the menu block, and a
 * later one replaces an earlier one. clean() tidies the text blocks and sections, unlinks sections
 * without content, and reports whether the chapter can be dropped.
 */
package net.privoria.genuine.ui;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ui.block.ActionBlock;
import net.privoria.genuine.ui.block.TextBlock;

public class Chapter {

    private final Tint barTint;
    private final List barActionBlocks;
    private ActionBlock menuActionBlock;
    private Chapter next;
    private ActionBlock backActionBlock;
    /**
     * Set only by setClearScroll; once true it never returns to false.
     */
    private boolean clearScroll;

    public Chapter(Tint barTint) {
        this.barTint = barTint;
        this.barActionBlocks = new ArrayList();
        this.footerTextBlocks = new ArrayList();
    }

    public ActionBlock getBackActionBlock() {
        return backActionBlock;
    }

    public void setBackActionBlock(ActionBlock backActionBlock) {
        this.backActionBlock = backActionBlock;
    }

    public Iterable getBarActionBlocks() {
        return this.barActionBlocks;
    }

    public void addBarActionBlock(ActionBlock actionBlock) {
        this.barActionBlocks.add(actionBlock);
        if(actionBlock.getIcon() == Icon.MORE) {
            this.menuActionBlock = actionBlock;
        }
    }

    public ActionBlock getMenuActionBlock() {
        return menuActionBlock;
    }

    public Tint getBarTint() {
        return this.barTint;
    }

    private Section firstSection;

    public Section getFirstSection() {
        return this.firstSection;
    }

    public void setFirstSection(Section firstSection) {
        this.firstSection = firstSection;
    }

    public Chapter getNext() {
        return this.next;
    }

    public void setNext(Chapter next) {
        this.next = next;
    }

    /**
     * Returns true only when there are no bar action blocks, the title is null or empty after
     * cleaning, and no section has content. Footers are cleaned but never count as content.
     */
    public boolean clean() {
        boolean clean = false;

        if(this.getTitle() != null) {
            this.getTitle().clean();
            if(!this.getTitle().isEmpty()) {
                clean = true;
            }
        }

        if(this.getFooterTitle() != null) {
            this.getFooterTitle().clean();
        }

        for(Object object : this.getFooters()) {
            TextBlock textBlock = (TextBlock)object;
            textBlock.clean();
        }

        Section previous = null;

        // Drops sections without content, carrying their separator settings to the next kept section
        Section section = this.getFirstSection();
        // Each pass scans forward to the next section with content, dropping the empty ones on the
        // way and linking the kept one after the previous kept section.
        while(section != null) {
            Section newFirst = null;

            boolean previousSectionSeparated = false;
            // Starts true so the AND over the run stays true only when every section in it uses a
            // small separator.
            boolean newSmall = true;

            for(; section != null; section = section.getNext()) {
                section.clean();

                previousSectionSeparated |= section.isSeparated();
                newSmall &= section.isSmallSeparator();

                if(section.hasContent()) {
                    clean = true;
                    if(newFirst == null) {
                        newFirst = section;
                    }
                    break;
                }
            }

            // No section with content was left, so the list is cut after the last kept section, or
            // emptied if none was kept.
            if(newFirst == null) {
                if(previous == null) {
                    this.setFirstSection(null);
                }
                else {
                    previous.setNext(null);
                }
            }
            else {
                // Here section is the kept section. Example: empty A (separated, not small)
                // followed by B with content (not separated, small) leaves only B, now separated
                // and not small.
                if(section != null) {
                    section.setSeparated(previousSectionSeparated);
                    section.setSmallSeparator(newSmall);
                }
                if(previous == null) {
                    this.setFirstSection(newFirst);
                }
                else {
                    previous.setNext(newFirst);
                }
            }

            previous = newFirst;
            // Continue after the kept section; when the scan found no content, section is null and
            // the outer loop ends.
            section = section == null ? null : section.getNext();
        }

        // Any bar action block keeps the chapter, whatever its title and sections hold.
        if(!ForIterable.isEmpty(this.getBarActionBlocks())) {
            return false;
        }
        else {
            return !clean;
        }
    }

    private TextBlock titleTextBlock;

    public TextBlock getTitle() {
        return this.titleTextBlock;
    }

    public void setTitle(TextBlock textBlock) {
        this.titleTextBlock = textBlock;
    }

    private TextBlock footerTitleTextBlock;

    public TextBlock getFooterTitle() {
        return this.footerTitleTextBlock;
    }

    public void setFooterTitle(TextBlock textBlock) {
        this.footerTitleTextBlock = textBlock;
    }

    private final List footerTextBlocks;

    public void addFooter(TextBlock textBlock) {
        this.footerTextBlocks.add(textBlock);
    }

    public Iterable getFooters() {
        return this.footerTextBlocks;
    }

    public boolean isClearScroll() {
        return clearScroll;
    }

    public void setClearScroll() {
        this.clearScroll = true;
    }

}
