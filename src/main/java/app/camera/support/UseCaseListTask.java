/*
 * Runs over a list of use cases: type 0 checks that no element is null, any other type calls q()
 * on each element in list order.
 */
package app.camera.support;

import androidx.camera.core.s1_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class UseCaseListTask implements Runnable {
    public final int type;

    public final List<s1_2> useCases;

    public UseCaseListTask(List<s1_2> useCases, int type) {
        this.type = type;
        this.useCases = useCases;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Iterator<s1_2> it = useCases.iterator();

                while (it.hasNext()) {
                    // Throws NullPointerException at the first null element; an empty list passes
                    // without effect.
                    Objects.requireNonNull(it.next());
                }

                break;
            default:
                Iterator<s1_2> iterator = useCases.iterator();
                s1_2 useCase;

                while (iterator.hasNext()) {
                    useCase = iterator.next();
                    useCase.q();
                }
        }
    }
}
