/*
 * Empty link between SequenceBase and SequenceFactory in the helper chain.
 */
package app.sequence;

abstract class SequenceCore extends SequenceBase {
}
