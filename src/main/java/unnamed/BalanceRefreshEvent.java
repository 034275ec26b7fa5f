package unnamed;

/** EventBus event: the balance changed; balance views reload it. */
public class BalanceRefreshEvent {
}
