/*
 * Wraps an Xml value in a navigator whose steps each return a new Navigator, so calls chain from
 * text or a DOM node down through children and attributes to text or the underlying node.
 */
package com.github.fendavel.xnav;

import java.util.Optional;
import java.util.stream.Stream;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.w3c.dom.Node;

/**
 * Lombok builds equality and the string form from the xml field alone.
 */
@EqualsAndHashCode
@ToString
public final class Navigator {

    private final Xml xml;

    public Navigator(final String text) {
        this(new Xml(text));
    }

    public Navigator(final Node node) {
        this(new Xml(node));
    }

    public Navigator(final Xml input) {
        this.xml = input;
    }

    public Navigator element(final String name) {
        return new Navigator(xml.child(name));
    }

    public Stream<Navigator> elements(final Filter... filters) {
        return xml.children().filter(Filter.all(filters)).map(Navigator::new);
    }

    /**
     * A missing attribute throws IllegalStateException whose message quotes the name and this
     * navigator's string form.
     */
    public Navigator attribute(final String name) {
        return new Navigator(
            this.xml.attribute(name)
                .orElseThrow(
                    () -> new IllegalStateException(
                        String.format("Attribute '%s' not found in '%s'", name, this)
                    )
                )
        );
    }

    public Navigator copy() {
        return new Navigator(xml.copy());
    }

    public Optional<String> text() {
        return this.xml.text();
    }

    public Node node() {
        return this.xml.node();
    }

}
