/*
 * Adapts two ValueProviders into a Provider of Presenter. get() pulls the configuration and the
 * data source afresh on every call and builds a new Presenter, so nothing is cached. create does
 * the same construction for callers that already hold both values.
 */
package app.factory;

import inject.Provider;
import provider.ValueProvider;
import data.DataSource;
import config.Configuration2;

public final class ProviderFactory implements Provider {
  private final ValueProvider configProvider;
  private final ValueProvider dataSourceProvider;

  public ProviderFactory(ValueProvider configProvider, ValueProvider dataSourceProvider) {
    this.configProvider = configProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ProviderFactory of(ValueProvider configProvider, ValueProvider dataSourceProvider) {
    return new ProviderFactory(configProvider, dataSourceProvider);
  }

  public static Presenter create(Configuration2 configuration, DataSource dataSource) {
    return new Presenter(configuration, dataSource);
  }

  @Override
  public Presenter get() {
    // The casts throw ClassCastException if a provider yields another type.
    return create((Configuration2) configProvider.get(), (DataSource) dataSourceProvider.get());
  }
}
