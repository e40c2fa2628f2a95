package elf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import pl.droidsonroids.relinker.elf.Elf;

public class ElfHeaderTest {
    @Test
    public void readsTheHeaderOfThisMachinesLibc() throws Exception {
        File libc = new File("/usr/lib/x86_64-linux-gnu/libc.so.6");
        if (!libc.exists()) {
            libc = new File("/usr/lib/aarch64-linux-gnu/libc.so.6");
        }
        try (ElfReader reader = new ElfReader(libc)) {
            Elf.Header header = new ElfHeader64(false, reader);
            Elf.Header expected = reader.parseHeader();
            assertEquals(3, header.type); // ET_DYN
            assertEquals(56, header.phentsize);
            assertEquals(expected.phoff, header.phoff);
            assertEquals(expected.shnum, header.shnum);
            Elf.ProgramHeader first = header.getProgramHeader(0);
            assertEquals(expected.getProgramHeader(0).offset, first.offset);
            assertTrue(first.type > 0);
        }
    }
}
