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

public final class build_de38xmvx3sonkh9iwf966lc6a$_run_closure3$_closure21 extends Closure implements GeneratedClosure,ScriptOrigin {

    private static final String originalClassName = "_BuildScript_$_run_closure3$_closure21";


    private static final String signature = "a1bb27f672ae818147ee208c2c8324e5";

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
    CallSite[] arr = $getCallSiteArray();
    // compileClasspath += sourceSets["main"].output + configurations["testRuntimeClasspath"]
    ScriptBytecodeAdapter.setGroovyObjectProperty(arr[0].call(arr[1].callGroovyObjectGetProperty(this), arr[2].call(arr[3].callGetProperty(arr[4].call(arr[5].callGroovyObjectGetProperty(this), "main")), arr[6].call(arr[7].callGroovyObjectGetProperty(this), "testRuntimeClasspath"))),
            build_de38xmvx3sonkh9iwf966lc6a$_run_closure3$_closure21.class, this, "compileClasspath");
    // runtimeClasspath += output + compileClasspath
    Object result = arr[8].call(arr[9].callGroovyObjectGetProperty(this), arr[10].call(arr[11].callGroovyObjectGetProperty(this), arr[12].callGroovyObjectGetProperty(this)));
    ScriptBytecodeAdapter.setGroovyObjectProperty(result, build_de38xmvx3sonkh9iwf966lc6a$_run_closure3$_closure21.class,
            this, "runtimeClasspath");
    return result;
}

@Generated
public Object doCall() throws Throwable {
    $getCallSiteArray();
    return this.doCall(null);
}


public build_de38xmvx3sonkh9iwf966lc6a$_run_closure3$_closure21(Object _outerInstance, Object _thisObject) {
    super(_outerInstance, _thisObject);
    $getCallSiteArray();
}

protected MetaClass $getStaticMetaClass() {
    if (getClass() != build_de38xmvx3sonkh9iwf966lc6a$_run_closure3$_closure21.class)
        return ScriptBytecodeAdapter.initMetaClass(this);

    ClassInfo info = $staticClassInfo;
    if (info == null) {
        $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
}

private static void $createCallSiteArray_1(String[] ss) {
    ss[0] = "plus";
    ss[1] = "compileClasspath";
    ss[2] = "plus";
    ss[3] = "output";
    ss[4] = "getAt";
    ss[5] = "sourceSets";
    ss[6] = "getAt";
    ss[7] = "configurations";
    ss[8] = "plus";
    ss[9] = "runtimeClasspath";
    ss[10] = "plus";
    ss[11] = "output";
    ss[12] = "compileClasspath";
}

private static CallSiteArray $createCallSiteArray() {
    String[] ss = new String[13];
    $createCallSiteArray_1(ss);
    return new CallSiteArray(build_de38xmvx3sonkh9iwf966lc6a$_run_closure3$_closure21.class, ss);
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
