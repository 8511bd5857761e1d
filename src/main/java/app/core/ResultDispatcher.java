/*
 * Routes one callback's data to one of several targets, with the kind fixed at construction
 * choosing the branch. accept casts the target and the data to the types that branch expects and
 * passes the data on, storing it, handing it to a listener or running a task.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import java.util.List;

public class ResultDispatcher extends ResultCallback {
   public final int kind;
   public Object target;

   public ResultDispatcher(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(final Object data) {
      switch (this.kind) {
         case 0:
            Sink sink = (Sink)this.target;
            List items = ((Result)data).items;
            // An empty result list clears the primary and secondary views instead of reporting a
            // value.
            if (items.size() > 0) {
               sink.onResult(((ResultItem) DraftUtils.getItem(items)).value);
            } else {
               ActionBarHelper.clear(sink.primary);
               ContactListHelper.reset(sink.secondary);
            }
            break;
         case 1:
            ((Sink)this.target).onResult(ArrayListFactory.asValue(data));
            break;
         case 2:
            ((ValueHolder)this.target).value = ArrayListFactory.asValue(data);
            break;
         case 3:
            ((MutableLiveDataValue)this.target).update(data);
            break;
         case 4:
            ((Listener)this.target).onEvent((Event)data);
            break;
         case 5:
            ((Dispatcher2)this.target).attach((Handler)data);
            break;
         case 6:
            Router router = (Router)this.target;
            RoutedMessage message = (RoutedMessage)data;
            router.client.handle(message);
            break;
         case 7:
            // Kind 7 ignores the data and only runs the cleanup with the stored context.
            Context ctx = (Context)this.target;
            CleanupTask.run(ctx);
            break;
         default:
            // store each value scaled by 100 as a byte
            LevelBuffer buffer = (LevelBuffer)this.target;
            List values = (List)data;
            buffer.values = new byte[values.size()];
            for(int i = 0; i < values.size(); ++i) {
               // Each float is scaled and truncated, so 0.5 is stored as 50; values above 1.27
               // wrap when narrowed, for example 1.5 gives 150, stored as -106.
               buffer.values[i] = (byte)((int)(ArrayListFactory.toFloat(values.get(i)) * 100.0F));
            }
            break;
      }

   }
}
