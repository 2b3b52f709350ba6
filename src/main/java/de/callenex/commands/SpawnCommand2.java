/*
 * Same command handler as SpawnCommand, with nothing added.
 */
package de.callenex.commands;

public class SpawnCommand2 extends SpawnCommand {
}
