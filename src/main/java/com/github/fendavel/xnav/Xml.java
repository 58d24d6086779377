/*
 * Wraps a DOM node so XML parsed from a string can be walked element by element. Navigation
 * returns fresh wrappers over the same tree, so edits through one show in all; copy detaches a
 * deep clone.
 */
package com.github.fendavel.xnav;

import java.io.StringReader;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import lombok.EqualsAndHashCode;
import lombok.SneakyThrows;
import lombok.ToString;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

@EqualsAndHashCode
@ToString
public final class Xml {

    private final Node node;

    /**
     * Parser errors surface unchecked; the wrapped node is the Document, not its root element.
     */
    @SneakyThrows
    public Xml(final String text) {
        this.node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(text)));
    }

    public Xml(final Node node) {
        this.node = node;
    }

    public Stream<Xml> children() {
        // Follows sibling links from the first child, dropping text such as whitespace between
        // tags.
        return Stream.iterate(node.getFirstChild(), Objects::nonNull, Node::getNextSibling)
            .filter(child -> child.getNodeType() == Node.ELEMENT_NODE)
            .map(Xml::new);
    }

    public Xml child(final String name) {
        return children().filter(child -> child.node.getNodeName().equals(name))
            .findFirst().orElseThrow();
    }

    public Optional<Xml> attribute(final String name) {
        // Non-element nodes have no attribute map, so the result is empty.
        return Optional.ofNullable(node.getAttributes())
            .map(all -> all.getNamedItem(name)).map(Xml::new);
    }

    public Xml copy() {
        return new Xml(node.cloneNode(true));
    }

    public Optional<String> text() {
        return Optional.ofNullable(node.getTextContent());
    }

    public Node node() {
        return node;
    }

}
