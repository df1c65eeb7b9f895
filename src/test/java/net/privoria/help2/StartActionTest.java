package net.privoria.help2;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.privoria.a.e.action.AddSolutionAction;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.block.ActionBlock;
import net.privoria.linoteforjavafx.CommandTerminal;

class StartActionTest
{
	@Test
	void startShowsTheBinderListWithItsAddAndMenuActions()
	{
		List<Action> shown = new ArrayList<>();
		Main.start(new CommandTerminal()
		{
			@Override
			public void display(ActionBlock block)
			{
				shown.add(block.getAction());
			}
		});

		assertTrue(shown.stream().anyMatch(a -> a instanceof AddSolutionAction), "add-binder action");
		assertTrue(shown.stream().anyMatch(a -> a.getClass().getSimpleName().equals("FolderMenuAction")), "menu action");
	}
}
