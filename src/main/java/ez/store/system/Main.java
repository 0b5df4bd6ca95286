package ez.store.system;

import ez.store.system.ejb.session.service.ISystemService;

import javax.ejb.embeddable.EJBContainer;

/**
 * Starts the module in the embedded EJB container against the configured database, and runs the
 * clean-up jobs once through ISystemService.
 */
public class Main
{
	public static void main(String[] args) throws Exception
	{
		try (EJBContainer container = EJBContainer.createEJBContainer())
		{
			ISystemService systemService = (ISystemService) container.getContext().lookup("java:global/ez-store-system/SystemServiceBean");
			systemService.garbageCollector();
			systemService.deleteOrderTemp();
			System.out.println("ez-store-system started; clean-up jobs done");
		}
	}
}
