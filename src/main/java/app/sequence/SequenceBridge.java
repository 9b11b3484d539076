/*
 * Empty link between SequenceFactory and SequenceUtils in the helper chain.
 */
package app.sequence;

abstract class SequenceBridge extends SequenceFactory {
}
