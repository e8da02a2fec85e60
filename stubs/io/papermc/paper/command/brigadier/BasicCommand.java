// Stand-in for the Paper API: a command that a plug-in registers, run with the words typed after it.
package io.papermc.paper.command.brigadier;

public interface BasicCommand {
    void execute(CommandSourceStack source, String[] args);
}
