/*
 * Empty root of the package's chain of abstract helper classes.
 */
package app.sequence;

abstract class SequenceBase {
}
