/*
 * Exercises a navigator over a tiny document: walking, rewrapping raw nodes, filtering elements,
 * reading attributes and deep-copying without touching the source.
 */
package com.github.fendavel.xnav;

import static org.junit.Assert.*;

import org.junit.Test;

public final class NavigatorTest {

    private final Navigator root = new Navigator("<a x='1'><b>t</b> <c/></a>").element("a");

    @Test
    public void walksAndWrapsNode() {
        assertEquals("t", new Navigator(root.element("b").node()).text().get());
    }

    @Test
    public void listsFilteredElements() {
        // The space text between b and c is not counted.
        assertEquals(2, root.elements().count());
        // Only b holds a child, its text node.
        assertEquals(1, root.elements(xml -> xml.node().hasChildNodes()).count());
    }

    @Test
    public void readsAttributes() {
        assertEquals("1", root.attribute("x").text().get());
        assertThrows(IllegalStateException.class, () -> root.attribute("y"));
    }

    @Test
    public void copiesDeeply() {
        root.copy().element("b").node().setTextContent("v");
        assertEquals("t", root.element("b").text().get());
    }

}
