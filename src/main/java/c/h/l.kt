package c.h

/**
 * Base class of [m]. The standard library's own base of its string helpers is a hidden part of
 * a multi-file class and can't be extended, so this one stands in its place; it adds nothing.
 */
internal abstract class l
