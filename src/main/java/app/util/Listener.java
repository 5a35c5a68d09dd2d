/*
 * Extends BillingCallback with two no-argument hooks, onPrepare and onFinish.
 */
package app.util;

/**
 * Callback
 */
public
interface
Listener
  extends
  BillingCallback
{
    /**
     * On prepare
     */
    void
    onPrepare
    ();

    void
    onFinish
    ();

}
