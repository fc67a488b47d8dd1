import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_de38xmvx3sonkh9iwf966lc6a$_run_closure3 extends Closure implements GeneratedClosure,ScriptOrigin {

    private static final String originalClassName = "_BuildScript_$_run_closure3";


    private static final String signature = "dff37c926e74f1ee217c6a9d97d28088";

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;


    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return signature;
    }
public Object doCall(Object it) throws Throwable {
    return $getCallSiteArray()[0].callCurrent(this, new build_de38xmvx3sonkh9iwf966lc6a$_run_closure3$_closure21(this, getThisObject()));
}

@Generated
public Object doCall() throws Throwable {
    $getCallSiteArray();
    return this.doCall(null);
}


public build_de38xmvx3sonkh9iwf966lc6a$_run_closure3(Object _outerInstance, Object _thisObject) {
    super(_outerInstance, _thisObject);
    $getCallSiteArray();
}

protected MetaClass $getStaticMetaClass() {
    if (getClass() != build_de38xmvx3sonkh9iwf966lc6a$_run_closure3.class)
        return ScriptBytecodeAdapter.initMetaClass(this);

    ClassInfo info = $staticClassInfo;
    if (info == null) {
        $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
}

private static void $createCallSiteArray_1(String[] ss) {
    ss[0] = "integTest";
}

private static CallSiteArray $createCallSiteArray() {
    String[] ss = new String[1];
    $createCallSiteArray_1(ss);
    return new CallSiteArray(build_de38xmvx3sonkh9iwf966lc6a$_run_closure3.class, ss);
}

private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
        array = $instrumentedCallSiteArray();
        $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
}

private static CallSiteArray $instrumentedCallSiteArray() {
    CallSiteArray array = $createCallSiteArray();
    Instrumented.groovyCallSites(array);
    return array;
}
}
